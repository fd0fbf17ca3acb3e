package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.view.View
import app.media.Defaults
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.TextWatcher.TextWatcherActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import com.lorbetec.recoverdeletedmessages.activities.Cleaner.CleanerActivity
import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity
import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity
import com.lorbetec.recoverdeletedmessages.changeLanguage.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeNavigationActivityTest : ScreenTest() {

    private fun home(): HomeNavigationActivity {
        val home = start(HomeNavigationActivity::class.java)
        run(100)
        shadowOf(home).clearNextStartedActivities()
        return home
    }

    private fun HomeNavigationActivity.tap(id: Int): Intent? {
        run(1100)
        findViewById<View>(id)!!.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun eachButtonOpensItsScreenAtOnceWithNoAd() {
        val home = home()
        val screens = listOf(
            R.id.wa_recovery_btn to ChatMainActivity::class.java,
            R.id.wa_status_btn to WhatsappStatusActivity::class.java,
            R.id.wab_recovery_btn to ChatMainBusActivity::class.java,
            R.id.wab_status_btn to WhatsappBusStatusActivity::class.java,
            R.id.text_watcher_btn to TextWatcherActivity::class.java,
            R.id.cleaner_btn to CleanerActivity::class.java,
            R.id.blank_btn to BlankTextActivity::class.java,
            R.id.img_recovery_btn to ShowRecoverMediaActivity::class.java,
            R.id.video_recovery_btn to ShowRecoverMediaActivity::class.java,
        )
        for ((button, screen) in screens) {
            assertEquals(screen.name, home.tap(button)?.component?.className)
        }
        assertEquals("videos", home.tap(R.id.video_recovery_btn)!!.getStringExtra("media_key"))
    }

    @Test
    fun aPremiumUserGetsNoInterstitialWhenTheCounterComesRound() {
        SplashActivity.isPremium = true
        val home = home()
        val ad = UsedInterstitial()
        home.interstitialAd = ad
        for ((button, screen) in listOf(R.id.wab_recovery_btn to ChatMainBusActivity::class.java,
                R.id.wab_status_btn to WhatsappBusStatusActivity::class.java, R.id.blank_btn to BlankTextActivity::class.java)) {
            Defaults.counter = SplashActivity.interstitialThreshold.toInt()
            assertEquals(screen.name, home.tap(button)?.component?.className)
        }
        assertEquals(0, ad.shows)
    }

    @Test
    fun drawerEntriesAndExitSheet() {
        val home = home()
        val language = home.tap(R.id.id_change_language)!!
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        assertTrue(language.getBooleanExtra("KEY_BOOLEAN_VALUE", false))
        assertEquals(PremiumActivity::class.java.name, home.tap(R.id.id_removeAds)!!.component!!.className)
        assertEquals("market://details?id=" + app.packageName, home.tap(R.id.id_rateApp)!!.dataString)
        assertEquals(Intent.ACTION_CHOOSER, home.tap(R.id.id_shareApp)!!.action)
        assertTrue(home.tap(R.id.id_moreApps)!!.dataString!!.startsWith("market://search"))

        home.tap(R.id.id_privacyPolicy)
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.acceptTv) != null)

        home.tap(R.id.id_exitApp)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.exit_btn)!!.performClick()
        assertTrue(home.isFinishing)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun startAsksForTheMediaAndNotificationPermissions() {
        val home = start(HomeNavigationActivity::class.java)
        run(100)
        val asked = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        assertTrue(asked.any { it.component?.className == "com.karumi.dexter.DexterActivity" })
    }
}
