/*
 * Hosts the status list fragment and places ads around it. The shown ads depend on flags held on
 * SplashActivity. An interstitial is requested at creation. A back-press callback counts exits in
 * Defaults.counter and shows the interstitial when the count equals the configured threshold,
 * closing the screen through finishFromAd after the ad ends. Each start decides whether the bottom
 * card holds a native ad, which is shared through SplashActivity.htuNativeAd, or is replaced by a
 * remove-ads button that opens PremiumActivity. Premium users skip both kinds of ad.
 */
package com.lorbetec.recoverdeletedmessages.activities.WaStatuses

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.ads.NativeAdHelper
import app.media.Defaults
import app.bridatro.StatusFragment
import app.ui.binding.WhatsappStatusBinding
import statusbase.BaseStatusActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.activities.PremiumActivity
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WhatsappStatusActivity: BaseStatusActivity() {
    private val binding by lazy { WhatsappStatusBinding.inflate(layoutInflater) }
    private val nativeAdManager by lazy { NativeAdHelper() }
    /**
     * This stays null until the load callback succeeds, so a threshold back press made before that
     * simply closes the screen.
     */
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showStatusFragment()
        setupClickListeners()
        loadInterstitialAd()
        // The callback is enabled from the start, so it handles system back and the back icon,
        // which routes through the same dispatcher.
        onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Non-premium users see the interstitial once the back-press counter reaches the configured value
                    if (!SplashActivity.isPremium){
                        // For example, with a threshold of 3, the first three exits each finish
                        // and raise the counter from 0 to 3, and the fourth shows the ad and
                        // resets it to 0. The counter lives in Defaults, so it carries over
                        // between visits to this screen.
                        if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()){
                            // With an ad loaded, closing waits for the ad's dismissal or
                            // failure-to-show callback; with none, the screen closes at once.
                            showInterstitialAd()
                            Defaults.counter=0
                        }else{
                            Defaults.counter++
                            finish()
                        }
                    }else{
                        finish()
                    }
                }
            }
        )
    }

    /**
     * Premium hides both ad views. Otherwise exitFlag shows the remove-ads button in place of the
     * card, interstitialFlag fills the card with a native ad, and with neither flag the card is
     * hidden.
     */
    override fun onStart() {
        super.onStart()
        if (!SplashActivity.isPremium){
            if (SplashActivity.exitFlag){
                binding.bottomCardView.visibility=View.GONE
                binding.removeAdPremium.visibility = View.VISIBLE
            }else if (SplashActivity.interstitialFlag){
                refreshNativeAd()
            }else{
                binding.bottomCardView.visibility=View.GONE
            }
        } else  {
            binding.bottomCardView.visibility=View.GONE
            binding.removeAdPremium.visibility = View.GONE
        }
        SplashActivity.adsShown = true
    }
    private fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous and uses the ad unit id from the string resources. A failure is
        // only logged.
        InterstitialAd.load(this, getString(R.string.inters_main), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    setInterstitialAd(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: ${loadAdError.message}")

                }
            })
    }
    private fun setInterstitialAd(ad: InterstitialAd){
        this.interstitialAd = ad
    }
    private fun showInterstitialAd(){
        // This returns Unit through finishFromAd, so with no ad loaded the screen closes with no
        // ad.
        if (interstitialAd == null) return finishFromAd()
        interstitialAd?.show(this)
        // splashAdEnabled stays false while the ad is on screen. Only dismissal sets it back to
        // true.
        SplashActivity.splashAdEnabled = false
        // Dismissal and failure to show both end in finishFromAd, so the screen closes after the
        // ad either way.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                finishFromAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                finishFromAd()
                Log.e("TAG",
                    "Admob Interstitial Ad failed to show." + adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        }
    }
    private fun setupClickListeners() {
        with(binding) {
            backIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            // The banner_click extra marks that PremiumActivity was opened from this button.
            removeAdPremium.setOnClickListener {
                val fromBanner = Bundle()

                fromBanner.putBoolean("banner_click", true)
                startActivity(
                    Intent(this@WhatsappStatusActivity, PremiumActivity::class.java)
                        .putExtras(fromBanner)
                )
            }

        }

    }

    private fun loadNativeAd() {
        // The native ad is cached on SplashActivity and shared across screens. A new one
        // is requested only when none is cached, so an already loaded ad is shown again.
        if (SplashActivity.htuNativeAd == null) {
            // The failure and dismissal callbacks are empty, so a failed load leaves the ad
            // container as the helper left it.
            nativeAdManager.loadNativeAd(this, getString(R.string.native_status_saver), object : NativeAdHelper.AdCallback {
                override fun onAdLoaded(ad: NativeAd) {
                    SplashActivity.htuNativeAd = ad
                    // The new ad is stored on SplashActivity before it is shown, so later screens
                    // reuse it.
                    nativeAdManager.populateNativeAdView(this@WhatsappStatusActivity, SplashActivity.htuNativeAd!!, R.layout.ad_helper, binding.nativeAd, binding.loadingAd, binding.txtLoading)
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                }


                override fun onAdDismissed() {
                }
            })
        } else {
            // A cached ad is shown straight away with no new request.
            nativeAdManager.populateNativeAdView(this ,SplashActivity.htuNativeAd!!, R.layout.ad_helper,binding.nativeAd, binding.loadingAd, binding.txtLoading)
        }
    }

    private fun refreshNativeAd() {
            loadNativeAd()
    }

    /**
     * This is the single exit used by every path that involves the interstitial.
     */
    private fun finishFromAd(){
        finish()
    }


    private fun showStatusFragment() {
        val containerId = binding.fragmentContainer.id
        try {
            // The transaction runs inside a new coroutine on the main dispatcher rather than
            // inline in onCreate.
            CoroutineScope(Dispatchers.Main).launch {
                val statusFragment = StatusFragment()
                supportFragmentManager.beginTransaction().apply {
                    replace(containerId, statusFragment)
                    commit()
                }
            }
        } catch (e: Exception) {
            Log.e("FragmentError", "Error replacing fragment: ${e.message}")

        }
    }
}
