package com.lorbetec.recoverdeletedmessages.activities

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.core.os.bundleOf
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Stands in for the system's MediaStore provider (authority "media"), which Robolectric lacks: the
 * real files under Environment.getExternalStorageDirectory() that were scanned or inserted, served
 * by collection (images, video, downloads, file) with their MediaStore columns. Register it with
 * Robolectric.setupContentProvider(type, "media").
 */
class TestMediaProvider : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, relative_path TEXT)")
    }
    private val deleteRequest = ArrayList<Uri>()

    override fun onCreate() = true

    /** What the media scanner does with a file written to storage: indexes it and tells the observers. */
    fun scan(file: File): Uri {
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)!!
        val id = db.insert("files", null, ContentValues().apply {
            put("_data", file.path)
            put("_display_name", file.name)
            put("mime_type", mime)
            put("relative_path", file.parentFile!!.relativeTo(Environment.getExternalStorageDirectory()).path + "/")
        })
        val collection = if (mime.startsWith("video/")) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = ContentUris.withAppendedId(collection, id)
        // The resolver hands out an item's bytes through registered streams.
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(uri) { FileOutputStream(file) }
        context!!.contentResolver.notifyChange(uri, null)
        return uri
    }

    private fun where(uri: Uri, selection: String?) = listOfNotNull(
        when (uri.pathSegments.getOrNull(1)) {
            "images" -> "mime_type LIKE 'image/%'"
            "video" -> "mime_type LIKE 'video/%'"
            "downloads" -> "_data LIKE '%/Download/%'"
            else -> null
        },
        uri.lastPathSegment?.toLongOrNull()?.let { "_id = $it" },
        selection
    ).joinToString(" AND ") { "($it)" }.ifEmpty { null }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        db.query("files", projection, where(uri, selection), args, null, null, order)

    override fun getType(uri: Uri) = query(uri, arrayOf("mime_type"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val relativePath = values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)
        val file = File(Environment.getExternalStorageDirectory(), "$relativePath/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        file.parentFile!!.mkdirs()
        file.createNewFile()
        return scan(file)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        query(uri, arrayOf("_data"), selection, args, null).use { while (it.moveToNext()) File(it.getString(0)).delete() }
        return db.delete("files", where(uri, selection), args).also { context!!.contentResolver.notifyChange(uri, null) }
    }

    /** MediaStore.createDeleteRequest: the system asks the user before it deletes the items. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val items = extras!!.getParcelable<ClipData>("clip_data")!!
        deleteRequest.clear()
        for (i in 0 until items.itemCount) deleteRequest.add(items.getItemAt(i).uri)
        return bundleOf("result" to PendingIntent.getActivity(context, 0, Intent(method), PendingIntent.FLAG_IMMUTABLE))
    }

    /** The user confirms the last delete request. */
    fun confirmDelete() = deleteRequest.forEach { delete(it, null, null) }
}
