/*
 * Runs a chat screen built around a nav host, with ads and back behavior set by static flags on
 * SplashActivity and the shared Defaults.counter. onCreate wires the toolbar and nav host, opens
 * the chat list on a fresh start when a deleted-message notification launched the screen, requests
 * one interstitial and registers the back callback. That callback finishes the activity, but on
 * the press where the counter equals interstitialThreshold it shows the interstitial first and
 * finishes when the ad closes. onStart sets the bottom ad card each time the screen becomes
 * visible, reusing a native ad cached on SplashActivity.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import app.ads.NativeAdHelper
import base.BaseActivity
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.lorbetec.recoverdeletedmessages.activities.HomeNavigationActivity
import com.lorbetec.recoverdeletedmessages.activities.PremiumActivity
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import app.ui.binding.ChatMainBinding
import app.media.Defaults

class ChatMainActivity : BaseActivity() {

    val nativeAdHelper: NativeAdHelper by lazy { NativeAdHelper() }
    /**
     * Filled only by a successful load started in onCreate; while that load is pending or after it
     * fails it stays null.
     */
    var interstitialAd: InterstitialAd? = null
    private lateinit var binding: ChatMainBinding
    /**
     * Assigned in setupViews, and handleNotificationIntent reads it, so setupViews must run first.
     */
    lateinit var navHost: NavHostFragment

    /**
     * The result arrives asynchronously, and a failure is only logged, which leaves interstitialAd
     * null so the threshold press closes the screen straight away.
     */
    private fun loadInterstitialAd() {

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this, getString(R.string.inters_main), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                adError.message.let {
                    Log.e(
                        "TAG",
                        "Admob Interstitial Ad Load Failed: $it"
                    )
                }
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)
                Log.e("TAG", "Admob interstitial Ad is loaded")
                interstitialAd = ad

            }
        })
    }

    /**
     * Finishing happens in the content callback, not here, so the screen stays until the ad is
     * dismissed or fails to show.
     */
    fun showInterstitialAd() {

        // With no ad loaded, the back press that asked for it closes the screen at once.
        if (interstitialAd == null) return finishActivity()
        interstitialAd?.show(this)
        SplashActivity.splashAdEnabled = false

        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                finishActivity()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                finishActivity()
                Log.e("TAG", "Admob Interstitial Ad failed to show.${adError.message}")
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        }

    }

    /**
     * The native ad is cached in SplashActivity.permissionNativeAd, which other screens share: a
     * request goes out only while it is null, and otherwise the cached ad goes into the same views
     * at once.
     */
    private fun loadNativeAd() {
        if (SplashActivity.permissionNativeAd == null) {
            val nativeAdId = getString(R.string.native_chat)

            nativeAdHelper.loadNativeAd(
                activity = this,
                adUnitId = nativeAdId,
                callback = object : NativeAdHelper.AdCallback {
                    override fun onAdClicked() {
                        TODO("Not yet implemented")
                    }

                    override fun onAdLoaded(nativeAd: NativeAd) {

                        // Cached before populating so the !! below holds and later onStart calls
                        // take the else branch without a new request.
                        SplashActivity.permissionNativeAd = nativeAd
                        nativeAdHelper.populateNativeAdView(
                            this@ChatMainActivity,
                            SplashActivity.permissionNativeAd!!,
                            R.layout.ad_helper,
                            binding.nativeAd,
                            binding.loadingAd,
                            binding.txtLoading

                        )
                    }

                    // Nothing is cached on failure, so the next onStart that reaches this path
                    // requests again.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                    }
                }
            )
        } else {
            nativeAdHelper.populateNativeAdView(
                this@ChatMainActivity,
                SplashActivity.permissionNativeAd!!,
                R.layout.ad_helper,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtLoading
            )

        }

    }

    private fun finishActivity() {
        finish()
    }

    /**
     * With "notificationDeleted" absent or false nothing happens. With it true, user "u1" and no
     * app extra, it navigates to chatListFragment with user=u1 and app=null.
     */
    private fun handleNotificationIntent() {
        val notificationDeleted = intent.getBooleanExtra("notificationDeleted", false)
        val user = intent.getStringExtra("user")
        val app: String? = intent.getStringExtra("app")

        if (notificationDeleted) {
            navHost.findNavController().navigate(
                R.id.chatListFragment,
                bundleOf(
                    "user" to user,
                    "app" to app
                )
            )
        }
    }

    /**
     * The up arrow starts off, and setupActionBarWithNavController then sets the title and up
     * arrow as destinations change.
     */
    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding.removeadpremium.setOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("banner_click", true)
            startActivity(Intent(this, PremiumActivity::class.java).putExtras(bundle))
        }

        // Goes through the dispatcher so the toolbar back icon takes the same counting and ad path
        // as system back.
        binding.backicon.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // Needs setContentView to have run first; the cast throws if nav_host_fragment is missing
        // or is not a NavHostFragment.
        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        setupActionBarWithNavController(navController)
    }

    private fun showNativeAd() {

        loadNativeAd()

    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HomeNavigationActivity.chatOpened = true

        setupViews()

        // A recreated activity keeps its restored destinations.
        if (savedInstanceState == null) handleNotificationIntent()
        loadInterstitialAd()

        // Tied to this activity's lifecycle and enabled from the start, so it takes every back
        // press while the activity is started; premium users skip the counter and finish directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!SplashActivity.isPremium) {
                    // Defaults.counter is shared and counts back presses that closed without an
                    // ad. With interstitialThreshold 2 and counter 0, the first two presses finish and raise
                    // it to 1, then 2. The third shows the ad and resets it to 0.
                    if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                        showInterstitialAd()
                        Defaults.counter = 0
                    } else {
                        Defaults.counter++
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })

    }

    /**
     * Toolbar up is delegated to the nav controller, which returns false at the start destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    /**
     * Runs on every return to the foreground, so the native ad is placed again each time. For
     * non-premium users, splashFlag takes priority over permAdEnabled and shows only the
     * remove-ads button.
     */
    override fun onStart() {
        super.onStart()
        if (!SplashActivity.isPremium) {
            when {
                SplashActivity.splashFlag -> {
                    binding.bottomCardView.isVisible = false
                    binding.removeadpremium.isVisible = true
                }

                SplashActivity.permAdEnabled -> {
                    showNativeAd()
                }

                else -> {
                    binding.bottomCardView.isVisible = false
                }
            }
        } else {
            binding.bottomCardView.isVisible = false
            binding.removeadpremium.isVisible = false

        }
        // Set on every start, whichever branch ran.
        SplashActivity.adsShown = true
    }
}
