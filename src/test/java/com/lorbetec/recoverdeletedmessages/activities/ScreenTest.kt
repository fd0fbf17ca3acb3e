package com.lorbetec.recoverdeletedmessages.activities

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        SplashActivity.isPremium = false
        SplashActivity.freeTrialChoice = null
        SplashActivity.nativeAdKey = null
        SplashActivity.trialEnabled = false
        SplashActivity.ratingDialogEnabled = false
        online(true)
    }

    fun online(connected: Boolean) {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun run(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun <T : Activity> start(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** The class names of the screens the activity started, oldest first. */
    fun started(activity: Activity): List<String> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className ?: it.action.orEmpty() }.toList()
}
