/*
 * Picks the media permissions for the running Android version and requests them.
 */
package media

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat

object MediaAccess {
    /** Asks for the permissions to read the device's images and videos under [requestCode]. */
    fun request(activity: Activity, requestCode: Int) {
        // From Android 13 reading media needs per-type permissions; earlier versions use the
        // storage read and write permissions.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The answer arrives in the activity's onRequestPermissionsResult with this requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
