/*
 * onChange runs on the given handler's thread and looks up the changed item: a row found is
 * filtered by path, remembered in watched and copied once; no row means the item was deleted and
 * goes to onDeleted. watched lives only in memory, so deletions are noticed only for files seen
 * since this observer was created.
 */
package media

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore

/**
 * On Android 10 and later the chat app's folders can't be watched directly: this observer sees
 * each image or video that MediaStore adds or changes, and keeps a copy of those from the chat
 * app's folders in Download/WhatsRecoverFiles, so that they outlive their deletion there. When
 * such a file that has its copy is deleted, it posts the recovery notice.
 */
class MediaContentObserver(handler: Handler, private val context: Context, private val listener: Listener) :
    ContentObserver(handler) {

    interface Listener {
        fun onFileRecovered(fileName: String)
    }

    /**
     * The chat app's files seen so far, by their MediaStore URI: a deleted item has no row left to
     * name it.
     */
    private val watched = HashMap<Uri, String>()

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        uri ?: return
        val resolver = context.contentResolver
        val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE)
        val (name, path, mime) = try {
            resolver.query(uri, projection, null, null, null)?.use {
                // No row left means the item was deleted.
                if (!it.moveToFirst()) return onDeleted(uri)
                // Without a display name there is nothing to copy or match, so the change is
                // dropped.
                Triple(it.getString(0) ?: return, it.getString(1).orEmpty(), it.getString(2))
            } ?: return
        } catch (e: Exception) {
            return
        }
        // Items in the recovery folder are skipped, so a copy is never copied again.
        if (!path.contains("/WhatsApp/") || path.contains(RECOVERED_FOLDER)) return
        // Remembered even when a copy exists, so its later deletion can be reported.
        watched[uri] = name
        // Matched by name only: a second file with the same name in another folder counts as
        // already copied.
        if (isCopied(name)) return
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, mime)
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/$RECOVERED_FOLDER/")
        }
        try {
            // A null insert result or stream ends the copy, and errors are swallowed.
            val copy = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openInputStream(uri)?.use { input ->
                resolver.openOutputStream(copy)?.use { input.copyTo(it) }
            }
        } catch (e: Exception) {
        }
    }

    private fun onDeleted(uri: Uri) {
        // An unseen URI is ignored; removing it stops a second notice for the same item.
        val name = watched.remove(uri) ?: return
        if (isCopied(name)) listener.onFileRecovered(name)
    }

    /**
     * LIKE with the folder name between wildcards matches any relative path containing it; a null
     * cursor counts as not copied.
     */
    private fun isCopied(name: String): Boolean =
        context.contentResolver.query(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
            MediaStore.MediaColumns.DISPLAY_NAME + " = ? AND " + MediaStore.MediaColumns.RELATIVE_PATH + " LIKE ?",
            arrayOf(name, "%$RECOVERED_FOLDER%"), null
        )?.use { it.count > 0 } ?: false

    companion object {
        const val RECOVERED_FOLDER = "WhatsRecoverFiles"
    }
}
