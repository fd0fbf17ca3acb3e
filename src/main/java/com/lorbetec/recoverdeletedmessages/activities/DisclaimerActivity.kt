/*
 * Shows the disclaimer screen with a native ad. The forward button records acceptance in
 * AppPreferences and replaces this screen with HomeNavigationActivity. Back is ignored, so that
 * button is the only way forward. The ad comes from SplashActivity.splashNativeAd when it is set;
 * otherwise a new request fills that field and the screen.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.os.Bundle
import app.ads.NativeAdHelper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import media.AppPreferences
import app.ui.binding.DisclaimerBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import androidx.appcompat.app.AppCompatActivity

class DisclaimerActivity : AppCompatActivity() {

    private val binding by lazy { DisclaimerBinding.inflate(layoutInflater) }
    val adHelper: NativeAdHelper by lazy { NativeAdHelper() }

    /**
     * Overridden without calling super, so the system back press does nothing here.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        loadNativeAd()

        binding.forwardButton.setOnClickListener {
            AppPreferences.setDisclaimerAccepted(this, true)
            startActivity(Intent(this, HomeNavigationActivity::class.java))
            finish()
        }
    }

    fun loadNativeAd() {
        // Called only from onCreate, so a failed request is not retried while this screen is open.
        if (SplashActivity.splashNativeAd == null) loadLanguageAd()
        else adHelper.populateNativeAdView(
            this@DisclaimerActivity,
            SplashActivity.splashNativeAd!!,
            R.layout.ad_helper,
            binding.nativeAdContainer,
            binding.loadingAd,
            binding.loadingText
        )
    }

    fun loadLanguageAd() {
        adHelper.loadNativeAd(
            this@DisclaimerActivity,
            getString(R.string.native_language),
            object : NativeAdHelper.AdCallback {
                override fun onAdLoaded(nativeAd: NativeAd) {
                    // Stored on SplashActivity so that a later loadNativeAd call reuses this ad
                    // without a new request.
                    SplashActivity.splashNativeAd = nativeAd
                    adHelper.populateNativeAdView(
                        this@DisclaimerActivity,
                        SplashActivity.splashNativeAd!!,
                        R.layout.ad_helper,
                        binding.nativeAdContainer,
                        binding.loadingAd,
                        binding.loadingText
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {}
                override fun onAdDismissed() {
                }
            })
    }
}
