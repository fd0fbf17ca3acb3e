package com.lorbetec.recoverdeletedmessages.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Handler
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.karumi.dexter.Dexter
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * What the screen tests share: the app as the manifest starts it, its shared flags reset, the
 * main looper run for app time, and the screens that a screen starts.
 */
abstract class ScreenTest {
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetSharedState() {
        // Frames only as app time passes, so the language screen's endless fade can't stall a run.
        ShadowChoreographer.setPaused(true)
        // Dexter keeps its one request across tests of this process; each test starts afresh.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        SplashActivity.isPremium = false
        SplashActivity.freeTrialChoice = null
        SplashActivity.inAppScreenChoice = null
        SplashActivity.htuInterstitialEnabled = false
        SplashActivity.ratingDialogEnabled = false
        SplashActivity.splashNativeAd = null
        online(true)
    }

    @After
    fun stopKoinOfThisApp() = stopKoin()

    fun online(connected: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the looper for app time until [done] gives a value, as work on worker threads ends in real time. */
    fun <T> await(tries: Int = 500, done: () -> T?): T {
        repeat(tries) { run(10); done()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    fun until(check: () -> Boolean) = await { check().takeIf { it } }

    /** Marks the chat apps installed in the package manager. */
    fun install(vararg packages: String) = packages.forEach {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
    }

    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The class names of the screens the activity started, oldest first. */
    fun started(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action.orEmpty() }
            .filter { it != "android.content.pm.action.REQUEST_PERMISSIONS" }.toList()

    /** A held interstitial that can no longer show, as an expired or used one: the failure comes on the main thread. */
    class UsedInterstitial : InterstitialAd() {
        var shows = 0
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
        override fun show(activity: Activity) {
            shows++
            Handler(Looper.getMainLooper()).post { callback?.onAdFailedToShowFullScreenContent(AdError(1, "The ad has already been shown.", "")) }
        }
    }
}
