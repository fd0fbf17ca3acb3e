package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.preference.PreferenceManager
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.language.getCountry
import app.language.getLanguageSelection
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.lorbetec.recoverdeletedmessages.changeLanguage.LanguageActivity
import media.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FirstRunScreensTest : ScreenTest() {

    private fun language(fromDrawer: Boolean = false) =
        start(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java).putExtra("KEY_BOOLEAN_VALUE", fromDrawer))

    @Test
    fun languageTapHighlightsAndSavesAndNextLeadsToTheDemo() {
        val screen = language()
        run(100)
        val list = screen.view<RecyclerView>(R.id.languageRV)
        assertEquals(6, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        run(100)
        assertEquals(2, app.getLanguageSelection().second)
        assertEquals("de", app.getCountry())
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.insidemain)!!
        assertEquals(R.drawable.bg_language_item_selected, shadowOf(row.background).createdFromResId)
        screen.view<android.view.View>(R.id.nextBtn).performClick()
        @Suppress("DEPRECATION")
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("outputCodekey", null))
        assertEquals("de", screen.resources.configuration.locales[0].language)
        assertEquals(listOf(DemoActivity::class.java.name), started(screen))
    }

    @Test
    fun applyLeadsToPermissionsOnFirstRunAndHomeFromTheDrawer() {
        val first = language()
        first.view<android.view.View>(R.id.applyBtn).performClick()
        assertEquals(listOf(PermissActivity::class.java.name), started(first))
        val fromDrawer = language(fromDrawer = true)
        fromDrawer.view<android.view.View>(R.id.applyBtn).performClick()
        assertEquals(listOf(HomeNavigationActivity::class.java.name), started(fromDrawer))
    }

    @Test
    fun demoPagesThroughItsThreePagesAndDoneFollowsTheSetting() {
        fun demo() = start(DemoActivity::class.java).also { run(100) }
        val screen = demo()
        val pager = screen.view<ViewPager2>(R.id.view_pager)
        val next = screen.view<TextView>(R.id.next_btn)
        assertEquals(3, pager.adapter!!.itemCount)
        next.performClick()
        assertEquals(1, pager.currentItem)
        next.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(screen.getString(R.string.done), next.text)
        SplashActivity.inAppScreenChoice = "yes"
        next.performClick()
        assertEquals(listOf(PremiumActivity::class.java.name), started(screen))

        val skipped = demo()
        skipped.view<TextView>(R.id.skip_btn).performClick()
        assertEquals(2, skipped.view<ViewPager2>(R.id.view_pager).currentItem)
        SplashActivity.inAppScreenChoice = "no"
        skipped.view<TextView>(R.id.next_btn).performClick()
        assertEquals(listOf(HomeNavigationActivity::class.java.name), started(skipped))

        // With the interstitial on, Done still leads on when no ad loads.
        SplashActivity.htuInterstitialEnabled = true
        val waited = demo()
        waited.view<TextView>(R.id.skip_btn).performClick()
        waited.view<TextView>(R.id.next_btn).performClick()
        run(100)
        assertEquals(listOf(HomeNavigationActivity::class.java.name), started(waited))
    }

    @Test
    fun permissionSwitchesAskAndGrantNeedsBoth() {
        val screen = start(PermissActivity::class.java)
        screen.view<TextView>(R.id.grant_permission_btn).performClick()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals("Permissions not Granted!", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.dismiss()

        screen.view<SwitchCompat>(R.id.waServiceswitch).isChecked = true
        assertEquals(listOf(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS), started(screen))
        screen.view<SwitchCompat>(R.id.storageswitch).isChecked = true
        assertTrue(shadowOf(screen).lastRequestedPermission.requestedPermissions.contains(android.Manifest.permission.READ_MEDIA_IMAGES))

        screen.view<TextView>(R.id.grant_permission_btn).performClick()
        assertEquals(listOf(PremiumActivity::class.java.name), started(screen))
    }

    @Test
    fun disclaimerShowsTheStoredAdAndForwardSavesAcceptanceAndOpensHome() {
        SplashActivity.splashNativeAd = object : NativeAd() {
            override fun getHeadline() = "Stored ad"
            override fun getBody(): String? = null
            override fun getCallToAction(): String? = null
            override fun getIcon(): Image? = null
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        }
        val screen = start(DisclaimerActivity::class.java)
        assertEquals("Stored ad", screen.view<TextView>(R.id.ad_headline).text.toString())
        screen.view<android.view.View>(R.id.forwordBtn).performClick()
        assertTrue(AppPreferences.isDisclaimerAccepted(app))
        assertEquals(listOf(HomeNavigationActivity::class.java.name), started(screen))
    }
}
