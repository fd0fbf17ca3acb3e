/*
 * Runs the business chat screen, with a nav host and a back callback that brings up an
 * interstitial on the press where Defaults.counter equals interstitialThreshold. The interstitial
 * is requested only on that press, is shown as soon as it loads, and after it is dismissed or
 * fails to load or show, navigateBack sends the press through the same callback again. Because the
 * counter was reset to 0, that repeat press usually takes the counting branch, which steps the
 * callback aside so default back handling runs. onStart only puts the native ad area into its
 * loading state.
 */
package com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main

import android.os.Bundle
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import app.ads.NativeAdHelper
import base.BaseBusActivity
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import app.ui.binding.ChatMainBusBinding
import app.media.Defaults

class ChatMainBusActivity : BaseBusActivity() {

    lateinit var binding: ChatMainBusBinding
    lateinit var navHost: NavHostFragment

    private val nativeAdHelper: NativeAdHelper by lazy { NativeAdHelper() }
    /**
     * Each successful load overwrites it with the new ad.
     */
    var interstitialAd: InterstitialAd? = null

    // Set while the interstitial that a back press asked for loads.
    private var adLoading = false


    /**
     * Called only from the back callback, at the threshold press.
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
                    // A failed load still completes the back navigation. This re-enters the
                    // callback, and with the counter at 0 it takes the counting branch unless
                    // interstitialThreshold is 0.
                    adLoading = false
                    navigateBack()

                }


            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)
                Log.e("TAG", "Admob interstitial Ad is loaded")
                interstitialAd = ad
                // Cleared before showing so a back press sent by the ad callbacks is not dropped
                // by the adLoading check.
                adLoading = false
                showInterstitialAd()

            }
        })

    }

    /**
     * Called only from onAdLoaded, right after interstitialAd is set, so the field is non-null
     * here.
     */
    fun showInterstitialAd() {

        interstitialAd?.show(this)
        // Cleared while the ad is on screen; only dismissal sets it back to true.
        SplashActivity.splashAdEnabled = false

        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                // Finishes the back navigation that the threshold press started.
                navigateBack()

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e("TAG", "Admob Interstitial Ad failed to show.${adError.message}")
                navigateBack()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        }

    }


    /**
     * Goes through the dispatcher rather than finishing, so the press passes the counting callback
     * again before default back handling.
     */
    private fun navigateBack() {
        onBackPressedDispatcher.onBackPressed()
    }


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

    private fun setupViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // onBackPressed forwards to the dispatcher, so the icon takes the same counting path as
        // system back.
        binding.backicon.setOnClickListener {
            onBackPressed()
        }



        navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHost.navController

        setupActionBarWithNavController(navController)
    }




    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ChatMainBusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // Relies on setupViews having assigned navHost. A recreated activity keeps its restored
        // destinations.
        if (savedInstanceState == null) handleNotificationIntent()

        // Tied to this activity's lifecycle, so it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Here the interstitial is requested only at the press that reaches interstitialThreshold,
                // and it is shown as soon as it loads. The counter resets before the load result
                // is known. Presses while it loads are ignored, as its result navigates back.
                if (adLoading) return
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    adLoading = true
                    loadInterstitialAd()
                    Defaults.counter = 0
                } else {
                    // With interstitialThreshold 2 and counter 0, the first two presses go back
                    // normally and raise it to 1, then 2; the third press loads the ad.
                    Defaults.counter++
                    // Step aside while dispatching so the press reaches the default back handling
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    // Dispatch runs synchronously, so the press is fully handled before the
                    // callback is enabled again to count the next one.
                    isEnabled = true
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

    override fun onStart() {
        super.onStart()
        SplashActivity.adsShown = true
        // INVISIBLE keeps the ad view's layout space while the loading indicator and text show;
        // this class never fills that view.
        binding.nativeAd.isInvisible = true
        binding.loadingAd.isVisible = true
        binding.txtLoading.isVisible = true
    }

}
