/*
 * Checks the permission contract's two answers: parsing the grant results of a finished request,
 * and answering without launching when nothing needs asking.
 */
package app.contract

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestMultiplePermissionsTest {
    private val contract = RequestMultiplePermissions()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun parsesGrantResultsOnlyFromACompletedRequest() {
        // The result intent carries the requested names and, by position, their grant codes, which
        // are paired into the map; a cancelled result or an intent lacking the extras gives an
        // empty map.
        val result = RequestMultiplePermissions.createIntent(arrayOf(CAMERA, READ_MEDIA_IMAGES))
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        assertEquals(mapOf(CAMERA to true, READ_MEDIA_IMAGES to false), contract.parseResult(Activity.RESULT_OK, result))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, result))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, Intent()))
    }

    @Test
    fun answersWithoutLaunchOnlyWhenNothingIsMissing() {
        // An empty request answers at once with an empty map; an ungranted permission gives null,
        // meaning the request must launch; once CAMERA is granted, asking for it twice collapses
        // into one map key.
        assertEquals(emptyMap<String, Boolean>(), contract.createSynchronousResult(context, emptyArray())!!.value)
        assertNull(contract.createSynchronousResult(context, arrayOf(CAMERA)))
        shadowOf(context).grantPermissions(CAMERA)
        assertEquals(mapOf(CAMERA to true), contract.createSynchronousResult(context, arrayOf(CAMERA, CAMERA))!!.value)
    }
}
