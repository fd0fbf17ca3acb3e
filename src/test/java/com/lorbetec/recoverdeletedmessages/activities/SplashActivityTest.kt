package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.lorbetec.recoverdeletedmessages.changeLanguage.LanguageActivity
import com.lorbetec.recoverdeletedmessages.helpers.StartupApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : ScreenTest() {

    @Suppress("DEPRECATION")
    private fun chooseLanguage() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("outputCodekey", "en").commit()
    }

    @Test
    fun launcherStartsTheAppAndRunsTheProgressToStart() {
        chooseLanguage()
        assertTrue((app as StartupApplication).injected)
        val splash = start(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        run(7000)
        assertEquals(100, splash.view<ProgressBar>(R.id.customProgress).progress)
        assertEquals(View.VISIBLE, splash.view<TextView>(R.id.start_tv).visibility)
        assertEquals(listOf<String>(), started(splash).filter { it.startsWith("com.lorbetec") })
    }

    @Test
    fun offlineShowsTheNoInternetDialogWithRetryAndContinue() {
        online(false)
        start(SplashActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.ok_btn)!!.performClick()
        val retried = ShadowDialog.getLatestDialog()
        assertTrue(retried !== dialog && retried.isShowing)
        retried.findViewById<TextView>(R.id.continue_btn)!!.performClick()
        assertFalse(retried.isShowing)
    }

    @Test
    fun withNoLanguageChosenTheWaitLeadsToTheLanguageScreen() {
        val splash = start(SplashActivity::class.java)
        run(5500)
        assertEquals(listOf(LanguageActivity::class.java.name), started(splash).filter { it.startsWith("com.lorbetec") })
    }

    @Test
    fun startLeadsToTrialOrHomeBySettingAndPaidOrOfflineToHome() {
        chooseLanguage()
        fun startAfterSplash(choice: String?, ad: InterstitialAd? = null): List<String> {
            val splash = start(SplashActivity::class.java)
            run(7000)
            SplashActivity.freeTrialChoice = choice
            splash.interstitialAd = ad
            splash.view<TextView>(R.id.start_tv).performClick()
            run(100)
            return started(splash).filter { it.startsWith("com.lorbetec") }
        }
        assertEquals(listOf(HomeNavigationActivity::class.java.name), startAfterSplash("no"))
        // An unset setting and an ad that fails to show lead on too.
        assertEquals(listOf(HomeNavigationActivity::class.java.name), startAfterSplash(null))
        val used = UsedInterstitial()
        assertEquals(listOf(HomeNavigationActivity::class.java.name), startAfterSplash("no", used))
        assertEquals(1, used.shows)
        assertEquals(listOf(FreeTrailActivity::class.java.name), startAfterSplash("yes"))
        SplashActivity.isPremium = true
        assertEquals(listOf(HomeNavigationActivity::class.java.name), startAfterSplash("yes"))
        SplashActivity.isPremium = false
        online(false)
        assertEquals(listOf(HomeNavigationActivity::class.java.name), startAfterSplash("yes"))
    }

    @Test
    fun mediaKeyOpensTheRecoveredMedia() {
        val splash = start(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("media_key", "videos"))
        val next = org.robolectric.Shadows.shadowOf(splash).nextStartedActivity
        assertEquals(ShowRecoverMediaActivity::class.java.name, next.component!!.className)
        assertEquals("videos", next.getStringExtra("media_key"))
        assertTrue(splash.isFinishing)
    }
}
