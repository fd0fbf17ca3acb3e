/*
 * Reads, saves, opens and shares media, using the platform media store or, on older releases,
 * direct file access. The getRecovered and save methods each branch on whether the device runs
 * Android Q or later. On Q and later they query or insert MediaStore rows whose relative path
 * comes from getFolderForType. On older releases they walk fixed directories under external
 * storage and hand out FileProvider URIs. Results travel as StatusModel pairs of a path and a URI,
 * and save outcomes are reported through alerts posted via onMain, each outcome with its own
 * BaseDialogListener subclass.
 */
package app.media

import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale

import model.StatusModel

import dialogs.AlertBuilder
import dialogs.AlertType

import dialogs.BaseDialogListener

object MediaStoreHelper {

    /**
     * Empty scanner callback used by scanMediaFile and by two legacy listing branches, so the scan
     * result is dropped and those calls only get the file indexed.
     */
    fun onScanComplete(path: String?, uri: Uri?) {

    }

    /** Runs [show] on the main thread: saves run on worker threads, where no alert can be built. */
    private fun onMain(show: () -> Unit) = Handler(Looper.getMainLooper()).post(show)

    /**
     * Scanner callback for the legacy branch of getRecoveredVideos: it appends the path and URI
     * the scanner reports when that scan completes.
     */
    fun addVideoResult(savedVideos: ArrayList<StatusModel>, path: String, uri: Uri) {
        savedVideos.add(StatusModel(path, uri))
    }

    /**
     * Maps a save type to the folder segment used under DCIM on Q and later and matched by the
     * queries. Types 1, 2 and 3 pick distinct folders, and any other value, such as 0, falls back
     * to the type 1 folder. Each result ends in a slash, so callers append Photos or Videos
     * directly.
     */
    fun getFolderForType(type: Int): String {
        return when (type) {
            1 -> "RecoveryWhatsapp/Status Downloads/"
            2 -> "RecoveryWhatsapp/Chat ScreenShot/"
            3 -> "RecoveryWhatsapp/GalleryMedia/"
            else -> "RecoveryWhatsapp/Status Downloads/"
        }
    }

    /**
     * Content URIs ask the resolver for their type. Any other scheme, such as a file URI, is
     * resolved from the URL's extension after lowercasing, so a name ending in .JPG is looked up
     * as jpg.
     */
    fun getMimeType(context: Context, uri: Uri): String {
        val mimeType: String?
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr = context.contentResolver
            mimeType = cr.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )
        }
        // Throws NullPointerException when neither route yields a type, for example a file URI
        // with no known extension. openFile turns that into its toast, and saveImage and saveVideo
        // turn it into a false return.
        return mimeType!!
    }

    /**
     * True only in the fully mounted state; a read-only mount counts as not mounted, so
     * saveFileToDirectory then writes nothing.
     */
    fun isExternalStorageMounted(): Boolean {
        val externalStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == externalStorageState
    }

    /**
     * Checks by name rather than by full path. It walks every row whose DATA path matches the
     * pattern, across all media types and save folders, and returns true on the first one whose
     * derived name equals fileName. A same-named file in any of those folders therefore counts as
     * already saved.
     */
    fun isFileSaved(context: Context, fileName: String): Boolean {
        val projection = arrayOf(
            MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID
        )
        // LIKE with % on both sides of the argument matches the pattern anywhere in the stored
        // path.
        val selection = MediaStore.MediaColumns.DATA + " Like ? "
        val selectionArgs = arrayOf("%RecoveryWhatsapp%")

        // Queries the whole external files collection, so image, video and other rows are all
        // checked.
        val cursor = context.contentResolver.query(
            MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, "null"
        )


        // An empty result closes the cursor and returns false before iterating. A null cursor
        // throws at the !!, and the save methods' catch turns that into false.
        if (cursor!!.count == 0) { cursor.close(); return false }
        if (cursor.moveToFirst()) {
            do {
                val filePathColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                val imagePath = cursor.getString(filePathColumn)
                // The stored path is wrapped as a Uri because FileNameUtils.getFileName takes a
                // Uri and a context.
                val filePath = Uri.parse(imagePath)
                val fName = FileNameUtils.getFileName(filePath, context)
                // The cursor is closed before this early return, as it is on the other two exits.
                if (fName == fileName) { cursor.close(); return true }
            } while (cursor.moveToNext())
        }
        cursor.close()
        return false
    }

    /**
     * Every failure ends in the same long toast: a null uri at the !!, a missing MIME type, or no
     * activity able to handle the view intent.
     */
    fun openFile(activity: Activity, uri: Uri?) {
        try {
            val i = Intent()
            i.action = Intent.ACTION_VIEW
            i.setDataAndType(
                uri!!,
                getMimeType(activity, uri)
            )
            // Lets the receiving app read a content URI it holds no permission for on its own.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(i)
        } catch (e: Exception) {
            val text = activity.getString(R.string.no_app_to_open)
            val duration = Toast.LENGTH_LONG
            val toast = Toast.makeText(activity, text, duration)
            toast.show()
        }
    }

    /**
     * Asks the scanner to index one file after a legacy write. The null MIME type array lets the
     * scanner infer the type.
     */
    fun scanMediaFile(context: Context, filePath: String) {
        MediaScannerConnection.scanFile(
            context,
            arrayOf(filePath),
            null
        ){ s, uri -> onScanComplete(s, uri)}
    }

    /**
     * Lists saved images for a save type. On Q and later it queries the images collection for
     * paths containing the type's folder and builds each URI from the row id. On older releases it
     * lists one fixed Photos directory and ignores type. An exception keeps whatever entries were
     * added before it.
     */
    fun getRecoveredImages(context: Context, type: Int): ArrayList<StatusModel> {
        val list = ArrayList<StatusModel>()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val projection = arrayOf(
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID
                )
                val folderPath = getFolderForType(type)
                val selection = MediaStore.MediaColumns.DATA + " Like ? "
                // Wrapping the folder in % matches it anywhere in the DATA path, so every file
                // under that type's folder is found, whatever its subfolder.
                val selectionArgs = arrayOf("%$folderPath%")

                val cursor = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "null"
                )
                if (cursor!!.count == 0) { cursor.close(); return list }
                if (cursor.moveToFirst()) {
                    do {
                        val filePathColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        val imagePath = cursor.getString(filePathColumn)
                        val id = cursor.getLong(idColumn)
                        val baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        // Appending the row id to the collection URI gives a per-item content URI;
                        // for example, id 42 yields the images collection URI ending in /42.
                        val imageUri = ContentUris.withAppendedId(baseUri, id)
                        list.add(StatusModel(imagePath, imageUri))
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } else {
                val extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                val savedDirectory = File(extStorageDirectory, "/DCIM/RecoveryWhatsapp/Photos")

                // listFiles returns null when the directory is missing or unreadable, and that
                // case leaves the list empty.
                if (savedDirectory.listFiles() != null) {
                    val mediaImages = savedDirectory.listFiles()!!
                    val length = mediaImages.size
                    for (i in 0 until length) {
                        mediaImages[i]?.let {
                            // The authority passed here must match a provider declared by the app,
                            // or getUriForFile throws and the outer catch ends the loop early.
                            val contentUri = FileProvider.getUriForFile(
                                context,
                                "com.app.wamr.recoverdeleted.messages.restore.deletedmessages.provider",
                                it
                            )
                            val path = it.absolutePath
                            // The entry is added here with a FileProvider URI; the scan only
                            // indexes the file, so the list is complete when this method returns.
                            list.add(StatusModel(path, contentUri))
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(it.absolutePath),
                                null
                            ){p,u-> onScanComplete(p, u)}
                        }
                    }
                }

            }

        } catch (e: Exception) {
        }
        // Reverses the collected order, so entries gathered as A, B, C are returned as C, B, A.
        list.reverse()
        return list
    }

    /**
     * mediaType "images" queries the images collection; any other value queries videos. The selection
     * is the same either way.
     */
    fun getRecoveredFiles(context: Context, mediaType: String): ArrayList<StatusModel> {
        val list = ArrayList<StatusModel>()
        try {

            // On Q and later, the collection queried and the base URI for each row are chosen by
            // the same mediaType test, so ids are always resolved against the collection they came
            // from.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val projection = arrayOf(
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID
                )
                val selectionCondition = if (mediaType == "images") {
                    (MediaStore.MediaColumns.DATA + " Like ? ")
                } else {
                    (MediaStore.MediaColumns.DATA + " Like ? ")
                }
                val selectionValue = if (mediaType == "images") {
                    "%WhatsRecoverFiles/%"
                } else {
                    "%WhatsRecoverFiles/%"
                }
                val selectionArgs = arrayOf(selectionValue)

                val cursor: Cursor? = if (mediaType == "images") {
                    context.contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selectionCondition,
                        selectionArgs,
                        "null"
                    )
                } else {
                    context.contentResolver.query(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        projection,
                        selectionCondition,
                        selectionArgs,
                        "null"
                    )
                }
                if (cursor!!.count == 0) { cursor.close(); return list }
                if (cursor.moveToFirst()) {
                    do {
                        val filePathColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        val imagePath = cursor.getString(filePathColumn)
                        val id = cursor.getLong(idColumn)
                        val baseUri = if (mediaType == "images") {
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        } else {
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }
                        val imageUri = ContentUris.withAppendedId(baseUri, id)
                        list.add(StatusModel(imagePath, imageUri))
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } else {
                // On older releases mediaType is ignored and one Download subfolder is listed, so
                // images and videos come back together.
                val extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                val savedDirectory = File(extStorageDirectory, "/Download/WhatsRecoverFiles/")

                if (savedDirectory.listFiles() != null) {
                    val mediaImages = savedDirectory.listFiles()!!
                    val length = mediaImages.size

                    for (i in 0 until length) {
                        mediaImages[i]?.let {
                            val contentUri = FileProvider.getUriForFile(
                                context,
                                "com.app.wamr.recoverdeleted.messages.restore.deletedmessages.provider",
                                it
                            )
                            val path = it.absolutePath
                            list.add(StatusModel(path, contentUri))
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(it.absolutePath), null
                            ){p,u->onScanComplete(p, u)}
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        list.reverse()
        return list
    }

    /**
     * Mirrors getRecoveredImages over the video collection on Q and later, with the same
     * type-to-folder matching.
     */
    fun getRecoveredVideos(context: Context, type: Int): ArrayList<StatusModel> {
        val list = ArrayList<StatusModel>()

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val projection = arrayOf(
                    MediaStore.MediaColumns.DATA, MediaStore.MediaColumns._ID
                )
                val folderPath = getFolderForType(type)
                val selection = MediaStore.MediaColumns.DATA + " Like ? "
                val selectionArgs = arrayOf("%$folderPath%")

                val cursor = context.contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "null"
                )
                if (cursor!!.count == 0) { cursor.close(); return list }
                if (cursor.moveToFirst()) {
                    do {
                        val filePathColumn =
                            cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                        val videoPath = cursor.getString(filePathColumn)
                        val id = cursor.getLong(idColumn)
                        // Ids are appended to the video collection, matching the collection the
                        // cursor was read from.
                        val baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        val videoUri = ContentUris.withAppendedId(baseUri, id)
                        list.add(StatusModel(videoPath, videoUri))
                    } while (cursor.moveToNext())
                }
                cursor.close()
            } else {
                val extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                // The legacy branch lists the same Photos directory as getRecoveredImages.
                val savedDirectory = File(extStorageDirectory, "/DCIM/RecoveryWhatsapp/Photos")

                if (savedDirectory.listFiles() != null) {
                    val mediaImages = savedDirectory.listFiles()!!
                    val length = mediaImages.size

                    // Entries are not added inline here; addVideoResult appends each one from the
                    // scanner callback, using the URI the scanner reports.
                    for (i in 0 until length) {
                        mediaImages[i]?.let {
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(it.absolutePath), null
                            ){p,u->addVideoResult(list, p, u)}
                        }
                    }

                }
            }
        } catch (e: Exception) {
        }
        list.reverse()
        return list
    }

    /**
     * Copies the media at fileUri into the gallery and reports the result through an alert. It
     * returns false only when an exception escapes, so the already-saved case still returns true.
     * The name is savedName when given; otherwise it is derived from fileUri, and a null derived
     * name throws and gives false.
     */
    fun saveImage(context: Context, fileUri: Uri, savedName: String?, type: Int): Boolean {
        try {
            val fileName = savedName ?: FileNameUtils.getFileName(fileUri, context)!!

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When any tracked file already has this name, the copy is skipped and the exists
                // alert is shown instead.
                if (!isFileSaved(context, fileName)) {
                    val values = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Images.Media.MIME_TYPE, getMimeType(context, fileUri))
                        put(
                            MediaStore.Images.Media.RELATIVE_PATH,
                            "DCIM/${getFolderForType(type)}Photos"
                        )
                    }
                    val resolver = context.contentResolver
                    // The insert creates the row first, and its URI is then opened for writing, so
                    // the bytes land in the new entry.
                    val imageUri = resolver.insert(
                        MediaStore.Images.Media.getContentUri("external_primary"), values
                    )
                    val input = resolver.openInputStream(fileUri)!!
                    val output = resolver.openOutputStream(imageUri!!)!!

                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var length: Int
                    // Copies in DEFAULT_BUFFER_SIZE chunks until read returns -1. Only the bytes
                    // actually read are written, so a short final chunk is not padded.
                    while (input.read(buffer).also { length = it } != -1) {
                        output.write(buffer, 0, length)
                    }

                    input.close()
                    output.flush()
                    output.close()

                    // The alert is posted only after both streams are closed, so Saved follows a
                    // finished copy.
                    onMain { AlertBuilder.create(context)
                        .type(AlertType.SUCCESS)
                        .title("Saved")
                        .message(context.getString(R.string.image_saved))
                        .cancelable(false)
                        .show(ImageSavedDialog()) }
                } else {
                    onMain { AlertBuilder.create(context)
                        .type(AlertType.ALERT)
                        .title("Oops...")
                        .message(context.getString(R.string.file_already_saved))
                        .cancelable(false)
                        .show(ImageExistsDialog()) }
                }
            } else {
                //scoped storage is not required , we use normal legacy storage allowed method
                val extStorageDirectory = Environment.getExternalStorageDirectory().toString()
                // The legacy branch ignores type and always writes to this Photos directory.
                val savedDirectory = File(extStorageDirectory, "/DCIM/RecoveryWhatsapp/Photos")
                if (!savedDirectory.exists()) {
                    savedDirectory.mkdirs()
                }

                // This branch opens fileUri.path as a plain file path instead of going through the
                // resolver.
                val input = FileInputStream(fileUri.path)
                // There is no isFileSaved check on this branch, and FileOutputStream replaces any
                // existing file of the same name.
                val savedFile = File(savedDirectory.absolutePath + "/" + fileName)
                if (!savedDirectory.exists()) savedDirectory.exists()
                val output = FileOutputStream(savedFile)

                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var length: Int
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }

                input.close()
                output.flush()
                output.close()

                // Scanned so that the new file shows up in the media store on older releases.
                scanMediaFile(context, savedFile.absolutePath)
                onMain { AlertBuilder.create(context)
                    .type(AlertType.SUCCESS)
                    .title("Saved")
                    .message(context.getString(R.string.image_saved))
                    .cancelable(false)
                    .show(ImageSavedLegacyDialog()) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Follows the same flow as saveImage, using the video collection and a Videos subfolder. On
     * older releases the copy is delegated to saveFileToDirectory, which writes into the fixed
     * Photos directory and names the file from fileUri even when savedName is given. Its rethrown
     * exceptions reach the catch here and give false.
     */
    fun saveVideo(context: Context, fileUri: Uri, savedName: String?, type: Int): Boolean {
        try {
            val fileName = savedName ?: FileNameUtils.getFileName(fileUri, context)!!

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                if (!isFileSaved(context, fileName)) {
                    val values = ContentValues().apply {
                        put(MediaStore.Video.Media.DISPLAY_NAME, fileName)
                        put(MediaStore.Video.Media.MIME_TYPE, getMimeType(context, fileUri))
                        put(
                            MediaStore.Video.Media.RELATIVE_PATH,
                            "DCIM/${getFolderForType(type)}Videos"
                        )
                    }
                    val resolver = context.contentResolver
                    val videoUri = resolver.insert(
                        MediaStore.Video.Media.getContentUri("external_primary"), values
                    )
                    val input = resolver.openInputStream(fileUri)!!
                    val output = resolver.openOutputStream(videoUri!!)!!

                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var length: Int
                    while (input.read(buffer).also { length = it } != -1) {
                        output.write(buffer, 0, length)
                    }
                    input.close()
                    output.flush()
                    output.close()
                    onMain { AlertBuilder.create(context)
                        .type(AlertType.SUCCESS)
                        .title("Saved")
                        .message(context.getString(R.string.video_saved))
                        .cancelable(false)
                        .show(VideoSavedDialog()) }
                } else {
                    // When savedName was supplied, a duplicate is skipped without an alert; the
                    // exists alert shows only for names derived from fileUri. Either way the
                    // method returns true.
                    if (savedName == null) onMain { AlertBuilder.create(context)
                        .type(AlertType.ALERT)
                        .title("Alert")
                        .message(context.getString(R.string.file_already_saved))
                        .cancelable(false)
                        .show(VideoExistsDialog()) }
                }
            } else {
                //scoped storage is not required , we use normal legacy storage allowed method
                MediaStoreHelper.saveFileToDirectory(
                    context,
                    fileUri,
                    "/DCIM/RecoveryWhatsapp/Photos",
                    "${FileNameUtils.getFileName(fileUri, context)}"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * Does nothing when external storage is not mounted. Exceptions are printed and rethrown, so
     * saveVideo reports a failed copy. directoryName is resolved under the external storage root.
     */
    fun saveFileToDirectory(
        context: Context,
        fileUri: Uri,
        directoryName: String,
        fileName: String
    ) {
        try {
            val isExternalStorageMounted = isExternalStorageMounted()
            // When external storage is not mounted, nothing is written and no alert is shown.
            if (isExternalStorageMounted) {
                val extStoreDirectory = Environment.getExternalStorageDirectory()
                val file = File(extStoreDirectory, directoryName)
                // mkdirs creates any missing parents of directoryName under the external storage
                // root.
                if (!file.exists()) file.mkdirs()

                val savedFile = File(file, fileName)
                val input: InputStream = context.contentResolver.openInputStream(fileUri)!!
                // A plain FileOutputStream replaces any existing file of that name.
                val output: OutputStream = FileOutputStream(savedFile)

                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var length: Int
                while (input.read(buffer).also { length = it } != -1) {
                    output.write(buffer, 0, length)
                }

                input.close()
                output.close()
                // The success alert is queued before the scan broadcast is sent.
                onMain { AlertBuilder.create(context)
                    .type(AlertType.SUCCESS)
                    .title("Saved")
                    .message(context.getString(R.string.video_saved))
                    .cancelable(false)
                    .show(VideoSavedLegacyDialog()) }

                // Broadcasts a scan request for the saved file so the gallery indexes it. It is
                // sent through the application context.
                context.applicationContext.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(savedFile)
                    )
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Sends the item's URI through a chooser. getMimeType runs on both branches, and an exception
     * from it is not caught here.
     */
    fun shareMedia(activity: Activity, statusModel: StatusModel) {
        val tempIntent = Intent(Intent.ACTION_SEND)
        tempIntent.type = getMimeType(activity, statusModel.uri)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tempIntent.putExtra(Intent.EXTRA_STREAM, statusModel.uri)
            activity.startActivity(Intent.createChooser(tempIntent, "Share Using"))
        } else {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(
                Intent.EXTRA_STREAM,
                statusModel.uri
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject for sharing")
            activity.startActivity(Intent.createChooser(intent, "Share Using"))
        }
    }

    /**
     * Each of these classes only forwards onShown to its superclass. A separate class per outcome lets
     * each result be passed to show as its own type.
     */
    class ImageSavedDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }

    /**
     * Passed by saveImage when isFileSaved finds the name.
     */
    class ImageExistsDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }

    /**
     * Passed only by the legacy branch of saveImage.
     */
    class ImageSavedLegacyDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }

    /**
     * Passed by saveVideo only when the name was derived from fileUri.
     */
    class VideoExistsDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }

    /**
     * Passed by saveVideo after a completed copy on Q and later.
     */
    class VideoSavedDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }

    /**
     * Passed only by saveFileToDirectory, the legacy video save path.
     */
    class VideoSavedLegacyDialog : BaseDialogListener() {
        override fun onShown(dialog: Dialog) {
            super.onShown(dialog)
        }
    }


}
