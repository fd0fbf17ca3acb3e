package com.lorbetec.recoverdeletedmessages.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumScreensTest : ScreenTest() {

    /** Taps skip once it shows after its delay, and gives the screens it started. */
    private fun skipAfterTheDelay(screen: Activity): List<String> {
        val skip = screen.view<View>(R.id.skip_tv)
        run(1900)
        assertFalse(skip.isShown)
        run(200)
        assertTrue(skip.isShown)
        skip.performClick()
        assertTrue(screen.isFinishing)
        return started(screen)
    }

    @Test
    fun aPlanTapMarksOnlyItAndContinueWithNoBillingFailsAndSkipLeads() {
        val screen = start(PremiumActivity::class.java)
        screen.view<View>(R.id.monthlyCl).performClick()
        val marks = listOf(R.id.checkboxweekly, R.id.checkboxmonthly, R.id.yearlycheckbox)
            .map { shadowOf(screen.view<ImageView>(it).drawable).createdFromResId == R.drawable.checkbox_selected }
        assertEquals(listOf(false, true, false), marks)
        screen.view<View>(R.id.continue_plan).performClick()
        assertEquals("Purchase Failed!", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(HomeNavigationActivity::class.java.name), skipAfterTheDelay(screen))

        val fromBanner = start(PremiumActivity::class.java, Intent(app, PremiumActivity::class.java).putExtra("banner_click", true))
        assertEquals(listOf<String>(), skipAfterTheDelay(fromBanner))
        assertFalse(SplashActivity.isPremium)
    }

    @Test
    fun freeTrialSkipLeadsHomeAndThePurchasedScreensButtons() {
        assertEquals(listOf(HomeNavigationActivity::class.java.name), skipAfterTheDelay(start(FreeTrailActivity::class.java)))
        val purchased = start(PurchasedActivity::class.java)
        purchased.view<View>(R.id.upgrade_card).performClick()
        assertEquals(listOf(PremiumActivity::class.java.name), started(purchased))
        val again = start(PurchasedActivity::class.java)
        again.view<View>(R.id.goback_card).performClick()
        assertTrue(again.isFinishing)
        assertFalse(SplashActivity.isPremium)
    }
}
