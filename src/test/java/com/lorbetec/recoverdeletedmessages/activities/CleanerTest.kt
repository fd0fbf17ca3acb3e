package com.lorbetec.recoverdeletedmessages.activities

import android.content.Intent
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.activities.Cleaner.CleanerActivity
import com.lorbetec.recoverdeletedmessages.activities.Cleaner.CleanerMediaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import utils.TreeUriStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CleanerTest : ScreenTest() {

    @Test
    fun aGrantedKindListsItsFilesAndDeletesTheTickedOnes() {
        val authority = "com.android.externalstorage.documents"
        val folder = File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents")
        File(folder, "Sent").mkdirs()
        val files = (1..6).map { File(folder, (if (it == 6) "Sent/" else "") + "d$it.pdf").apply { writeText("x") } }
        Robolectric.setupContentProvider(TestDocumentsProvider::class.java, authority)
        install("com.whatsapp")
        TreeUriStore.save(app, DocumentsContract.buildTreeDocumentUri(authority, "primary:Android/media/com.whatsapp/WhatsApp/Media").toString())
        CleanerActivity.files.clear()

        val cleaner = start(CleanerActivity::class.java)
        cleaner.view<View>(R.id.documentsCL).performClick()
        // The folder is read on an IO thread; the documents screen opens once it is done.
        val opened = await { shadowOf(cleaner).nextStartedActivity }
        val screen = start(CleanerMediaActivity::class.java, opened)
        run(100)
        val list = screen.view<RecyclerView>(R.id.mediaRV)
        val delete = screen.view<TextView>(R.id.delete_selected)
        fun tick(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.run { performClick(); findViewById<TextView>(R.id.doc_file_name)!!.text.toString() }
        assertEquals(6, list.adapter!!.itemCount)

        tick(0)
        assertEquals("Delete Selected Items (1)", delete.text)
        screen.view<View>(R.id.selectAll).performClick()
        assertEquals("Delete Selected Items (6)", delete.text)
        screen.view<View>(R.id.unSelectAll).performClick()
        assertEquals("Delete Selected Items (0)", delete.text)

        run(100)
        val ticked = listOf(tick(0), tick(1))
        assertEquals("Delete Selected Items (2)", delete.text)
        delete.performClick()
        run(100)
        assertEquals(ticked.toSet(), files.filter { !it.exists() }.map { it.name }.toSet())
        assertEquals(4, list.adapter!!.itemCount)
        delete.performClick()
        assertEquals("No Item Selected!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTapBeforeAnyGrantOpensOnlyThePickerAndLeavesTheScreenFree() {
        val volume = StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted")
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume.setIsPrimary(true).build())
        install("com.whatsapp")
        val cleaner = start(CleanerActivity::class.java)
        cleaner.view<View>(R.id.imagesCL).performClick()
        run(100)
        // One picker at the start and one for the tap, but no media screen.
        assertEquals(List(2) { Intent.ACTION_OPEN_DOCUMENT_TREE }, started(cleaner))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
