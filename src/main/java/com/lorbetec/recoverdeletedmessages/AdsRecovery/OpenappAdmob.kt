/*
 * Registered for every activity's lifecycle, it keeps at most one loaded ad and shows it from
 * onActivityStarted; dismissal clears the ad and starts the next load, so each ad shows once.
 */
package com.lorbetec.recoverdeletedmessages.AdsRecovery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity

/**
 * The app-open ad: loaded at once, shown when a screen of the app comes to the front (not the
 * splash screen, not for paying users), then loaded again.
 */
class OpenappAdmob(private val application: Application, private val adUnitId: String) :
    Application.ActivityLifecycleCallbacks {
    /**
     * Null until a load succeeds, and again after each dismissal.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isShowingAd = false

    /**
     * Registration and the first load happen at construction, so an ad may be ready by the first
     * screen after the splash.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        // Only success is handled; a failed load leaves appOpenAd as it was.
        AppOpenAd.load(application, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        val ad = appOpenAd ?: return
        // Checked once an ad exists: an ad already on screen, a paying user, a suppression set
        // elsewhere, or the splash screen itself each skip the show.
        if (isShowingAd || SplashActivity.isPremium || SplashActivity.isAppOpenSuppressed() || activity is SplashActivity) return
        // Set before show so that the dismissal is caught.
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                loadAd()
            }
        })
        isShowingAd = true
        ad.show(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
