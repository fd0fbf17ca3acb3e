/*
 * Builds absolute folder paths under the external storage root; each getter reads the root again
 * on every access, and each path ends in a slash so a file name can be appended directly.
 */
package media

import android.os.Environment

/**
 * Folders of the chat app's media that NLService watches, and where it keeps recovered copies
 * (the folder the recovered media screen lists).
 */
object MediaPaths {
    private val root: String get() = Environment.getExternalStorageDirectory().absolutePath

    val primaryFolder: String get() = "$root/WhatsApp/Media/WhatsApp Images/"
    val secondaryFolder: String get() = "$root/WhatsApp/Media/WhatsApp Video/"
    val baseFolder: String get() = "$root/Download/"
    val recoveredFolder: String get() = "$root/Download/WhatsRecoverFiles/"
}
