package com.lorbetec.recoverdeletedmessages.activities

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.DocumentsContract
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.Defaults
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services.NLService
import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity
import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity
import com.lorbetec.recoverdeletedmessages.activities.preview.PreviewActivity
import model.StatusModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StatusAndRecoveredMediaTest : ScreenTest() {
    private lateinit var media: TestMediaProvider

    @Before
    fun providers() {
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg")
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        media = Robolectric.setupContentProvider(TestMediaProvider::class.java, "media")
        Robolectric.setupContentProvider(TestDocumentsProvider::class.java, "com.android.externalstorage.documents")
    }

    private fun file(path: String) = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeText(path) }

    private fun messages() = ShadowDialog.getShownDialogs().map { (it as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString() }

    private fun <T : View> Activity.shown(id: Int): T = await(2000) { findViewById<T>(id)?.takeIf { it.isShown } }

    private fun RecyclerView.tap(position: Int, id: Int? = null) {
        val item = await(2000) { findViewHolderForAdapterPosition(position) }.itemView
        (if (id == null) item else item.findViewById<View>(id)!!).performClick()
    }

    /** The chat app installed, with its .Statuses folder granted through the tree URI the app stores. */
    private fun installWithStatuses(pkg: String, folder: String, key: String, vararg names: String) {
        install(pkg)
        val statuses = "Android/media/$pkg/$folder/Media/.Statuses"
        names.forEach { file("$statuses/$it") }
        File(Environment.getExternalStorageDirectory(), statuses).mkdirs()
        val tree = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:$statuses")
        app.getSharedPreferences("WhatsAppPathPref", 0).edit().putString(key, tree.toString()).commit()
    }

    /** The user confirms the system's delete request, which shows over the screen while it is paused. */
    private fun confirmDelete(screen: ActivityController<out Activity>) {
        val request = await(2000) { shadowOf(screen.get()).lastIntentSenderRequest }
        screen.pause()
        media.confirmDelete()
        shadowOf(screen.get()).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent())
        screen.resume()
        run(100)
    }

    /** The screen is re-created while the system's delete request shows over it, then gets the confirmed result. */
    private fun <T : Activity> recreatedWithDeleteConfirmed(screen: ActivityController<T>, intent: Intent): T {
        val request = await(2000) { shadowOf(screen.get()).lastIntentSenderRequest }
        val state = Bundle()
        screen.pause().stop().saveInstanceState(state).destroy()
        media.confirmDelete()
        val again = Robolectric.buildActivity(screen.get().javaClass, intent).create(state)
        shadowOf(again.get()).callOnActivityResult(request.requestCode, Activity.RESULT_OK, Intent())
        return again.start().resume().visible().get().also { run(100) }
    }

    private fun saved(path: String) = file(path).let { StatusModel(it.path, media.scan(it)) }

    private fun preview(load: String, vararg items: StatusModel) = Intent(app, PreviewActivity::class.java).putExtra("load", load)
        .putExtra("from", "Gallery-Downloads").putParcelableArrayListExtra("statusList", arrayListOf(*items))

    private fun statusSaver(screen: Class<out Activity>, pkg: String, folder: String, key: String, notInstalled: Int) {
        val empty = start(screen).also { run(500) }
        assertEquals(app.getString(notInstalled), empty.shown<TextView>(R.id.empty_whatsapp_requires_heading).text.toString())

        installWithStatuses(pkg, folder, key, "$pkg.jpg", "$pkg.mp4", "notes.txt")
        val status = start(screen).also { run(500) }
        val pager = status.shown<ViewPager2>(R.id.status_viewpager)
        fun saveTwice(list: Int) = status.shown<RecyclerView>(list).run {
            assertEquals(1, adapter!!.itemCount)
            repeat(2) { val shown = ShadowDialog.getShownDialogs().size; tap(0, R.id.iv_download_image_or_video); await<Any>(2000) { ShadowDialog.getShownDialogs().getOrNull(shown) } }
        }
        saveTwice(R.id.rv_status_videos)
        pager.setCurrentItem(1, false)
        run(100)
        saveTwice(R.id.rv_status_images)
        Thread.sleep(100)
        run(100)
        assertEquals(listOf("Video saved", "The file is already saved", "Image saved", "The file is already saved"), messages())
        val saved = File(Environment.getExternalStorageDirectory(), "DCIM/RecoveryWhatsapp/Status Downloads")
        assertEquals("Android/media/$pkg/$folder/Media/.Statuses/$pkg.mp4", File(saved, "Videos/$pkg.mp4").readText())
        assertTrue(File(saved, "Photos/$pkg.jpg").exists())
        pager.setCurrentItem(2, false)
        run(100)
        assertEquals(2, status.shown<RecyclerView>(R.id.rv_status_downloads).adapter!!.itemCount)
    }

    @Test
    fun statusSaverOfWhatsApp() =
        statusSaver(WhatsappStatusActivity::class.java, "com.whatsapp", "WhatsApp", "SimpleWhatsApp", R.string.whatsapp_required)

    @Test
    fun statusSaverOfWhatsAppBusiness() = statusSaver(
        WhatsappBusStatusActivity::class.java, "com.whatsapp.w4b", "WhatsApp Business", "SimpleWhatsAppbusiness", R.string.whatsappbusinessnotinstalled
    )

    @Test
    fun savedStatusOpensInThePreviewSharesAndIsDeletedAfterConfirmation() {
        installWithStatuses("com.whatsapp", "WhatsApp", "SimpleWhatsApp")
        val one = media.scan(file("DCIM/RecoveryWhatsapp/Status Downloads/Photos/one.jpg"))
        media.scan(file("DCIM/RecoveryWhatsapp/Status Downloads/Photos/two.jpg"))
        val controller = Robolectric.buildActivity(WhatsappStatusActivity::class.java).setup()
        val status = controller.get()
        status.shown<ViewPager2>(R.id.status_viewpager).setCurrentItem(2, false)
        run(100)
        val saved = status.shown<RecyclerView>(R.id.rv_status_downloads)
        assertEquals(2, saved.adapter!!.itemCount)

        saved.tap(1)
        val open = shadowOf(status).nextStartedActivity
        assertEquals(1, open.getIntExtra("position", -1))
        val preview = start(PreviewActivity::class.java, open).also { run(500) }
        val pages = preview.shown<RecyclerView>(R.id.rv_preview)
        assertEquals(1, (pages.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        pages.tap(1, R.id.iv_share_image)
        val share = shadowOf(preview).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(one, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        saved.tap(1, R.id.iv_delete_image_or_video)
        confirmDelete(controller)
        assertEquals(1, saved.adapter!!.itemCount)
        assertFalse(File(Environment.getExternalStorageDirectory(), "DCIM/RecoveryWhatsapp/Status Downloads/Photos/one.jpg").exists())
    }

    @Test
    fun statusScreenIsRecreatedWithEachPageAndTheDeletePromptOpen() {
        installWithStatuses("com.whatsapp", "WhatsApp", "SimpleWhatsApp", "a.jpg", "b.mp4")
        media.scan(file("DCIM/RecoveryWhatsapp/Status Downloads/Photos/one.jpg"))
        val controller = Robolectric.buildActivity(WhatsappStatusActivity::class.java).setup()
        val pager = controller.get().shown<ViewPager2>(R.id.status_viewpager)
        (1..2).forEach { pager.setCurrentItem(it, false); run(100) }
        controller.get().shown<RecyclerView>(R.id.rv_status_downloads).tap(0, R.id.iv_delete_image_or_video)
        val again = recreatedWithDeleteConfirmed(controller, Intent(app, WhatsappStatusActivity::class.java))
        assertEquals(listOf("File deleted"), messages())
        assertEquals(1, again.shown<RecyclerView>(R.id.rv_status_videos).adapter!!.itemCount)
    }

    @Test
    fun recoveredMediaAndPreviewAreRecreatedWithTheDeletePromptOpen() {
        val photo = saved("Download/WhatsRecoverFiles/photo.jpg")
        val recovered = Intent(app, ShowRecoverMediaActivity::class.java).putExtra("media_key", "images")
        val controller = Robolectric.buildActivity(ShowRecoverMediaActivity::class.java, recovered).setup()
        controller.get().shown<RecyclerView>(R.id.rv_status_downloads).tap(0, R.id.iv_delete_image_or_video)
        val again = recreatedWithDeleteConfirmed(controller, recovered)
        assertEquals(listOf("File deleted"), messages())
        assertEquals(View.VISIBLE, again.view<View>(R.id.emptyRl).visibility)

        val intent = preview("images", saved("Download/WhatsRecoverFiles/other.jpg"), photo)
        val shown = Robolectric.buildActivity(PreviewActivity::class.java, intent).setup()
        shown.get().shown<RecyclerView>(R.id.rv_preview).tap(0, R.id.iv_delete_image)
        recreatedWithDeleteConfirmed(shown, intent)
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun previewShowsTheImagesLeftAfterADeleteAndReleasesItsPlayer() {
        val one = saved("DCIM/RecoveryWhatsapp/Status Downloads/Photos/one.jpg")
        val two = saved("DCIM/RecoveryWhatsapp/Status Downloads/Photos/two.jpg")
        val controller = Robolectric.buildActivity(PreviewActivity::class.java, preview("images", one, two)).setup()
        val pages = controller.get().shown<RecyclerView>(R.id.rv_preview)
        pages.tap(0, R.id.iv_delete_image)
        confirmDelete(controller)
        pages.tap(0, R.id.iv_share_image)
        val share = shadowOf(controller.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(two.uri, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))

        val video = Robolectric.buildActivity(PreviewActivity::class.java, preview("videos", saved("Download/clip.mp4"))).setup()
        var released = false
        video.get().simpleExoPlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) { released = true }
        })
        video.pause().stop().destroy()
        run(100)
        assertTrue(released)
    }

    @Test
    fun backAtTheAdCounterClosesTheScreenWithNoAdLoaded() {
        Defaults.counter = SplashActivity.interstitialThreshold.toInt()
        val shown = start(WhatsappStatusActivity::class.java).also { run(100) }
        shown.onBackPressedDispatcher.onBackPressed()
        assertTrue(shown.isFinishing)
    }

    @Test
    fun deletedChatMediaIsKeptNoticedListedByKindAndDeleted() {
        val service = app.packageManager.getServiceInfo(ComponentName(app, NLService::class.java), 0)
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK, service.foregroundServiceType)
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!
            .contains("android.permission.FOREGROUND_SERVICE_MEDIA_PLAYBACK"))
        val none = start(ShowRecoverMediaActivity::class.java, Intent(app, ShowRecoverMediaActivity::class.java).putExtra("media_key", "images"))
        run(100)
        assertEquals(app.getString(R.string.empty_image_recover_heading), none.view<TextView>(R.id.empty_status_downloaded_heading).text.toString())
        assertEquals(View.VISIBLE, none.view<View>(R.id.emptyRl).visibility)

        Robolectric.buildService(NLService::class.java).create()
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        val image = media.scan(file("WhatsApp/Media/WhatsApp Images/photo.jpg"))
        val video = media.scan(file("WhatsApp/Media/WhatsApp Video/clip.mp4"))
        run(100)
        assertEquals(listOf("WMR"), notices.allNotifications.map { it.extras.getCharSequence("android.title").toString() })
        val opened = listOf(image, video).map { uri ->
            app.contentResolver.delete(uri, null, null)
            run(100)
            shadowOf(notices.allNotifications.last().contentIntent).savedIntent
        }
        assertEquals(listOf("images", "videos"), opened.map { it.getStringExtra("media_key") })
        assertEquals("WhatsApp/Media/WhatsApp Images/photo.jpg", File(Environment.getExternalStorageDirectory(), "Download/WhatsRecoverFiles/photo.jpg").readText())

        for ((intent, name) in opened.zip(listOf("photo.jpg", "clip.mp4"))) {
            assertEquals(ShowRecoverMediaActivity::class.java.name, intent.component!!.className)
            val controller = Robolectric.buildActivity(ShowRecoverMediaActivity::class.java, intent).setup()
            val screen = controller.get()
            val list = screen.shown<RecyclerView>(R.id.rv_status_downloads)
            assertEquals(1, list.adapter!!.itemCount)
            list.tap(0, R.id.iv_delete_image_or_video)
            confirmDelete(controller)
            assertEquals(0, list.adapter!!.itemCount)
            assertFalse(File(Environment.getExternalStorageDirectory(), "Download/WhatsRecoverFiles/$name").exists())
        }
    }
}
