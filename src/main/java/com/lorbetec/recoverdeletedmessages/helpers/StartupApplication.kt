/*
 * Sets up app-wide services when the process starts. It stores itself in instance and initialises
 * Firebase on the main thread, then launches three coroutines that nothing waits for. Analytics is
 * fetched after 100 ms. Ads, messaging auto-init and Koin start on the IO dispatcher. After 500 ms
 * an OpenappAdmob is created with the app_open id, unless SplashActivity reports suppression.
 */
package com.lorbetec.recoverdeletedmessages.helpers

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lorbetec.recoverdeletedmessages.AdsRecovery.OpenappAdmob
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import di.allModules
import app.media.GeneratedApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class StartupApplication : GeneratedApplication() {

    /**
     * Stays null until the first coroutine in onCreate has run, so readers must handle null.
     */
    var analytics:FirebaseAnalytics?=null

    companion object {
        var instance: StartupApplication? = null

        fun initKoin(context: StartupApplication) {
            context.setupKoin()
        }
    }

    fun setupKoin() {
        startKoin {
            androidContext(this@StartupApplication)
            modules(allModules)
        }
    }
    override fun onCreate() {
        super.onCreate()

        instance = this
        // Firebase's init provider does this before onCreate on a device; a host that starts no
        // content providers needs it here (on a device it returns the app already made).
        FirebaseApp.initializeApp(this)
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            analytics = FirebaseAnalytics.getInstance(this@StartupApplication)
        }

        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@StartupApplication)
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            // Koin is started only here, after MobileAds.initialize returns, so dependency lookups
            // made before then find no Koin context.
            initKoin(this@StartupApplication)
        }
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            if (!SplashActivity.isAppOpenSuppressed()){
                OpenappAdmob(this@StartupApplication,getString(R.string.app_open))
            }
        }

    }



}
