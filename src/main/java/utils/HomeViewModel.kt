/*
 * Shares the granted flag as LiveData; setPermissionsGranted assigns value directly, so it must be
 * called on the main thread.
 */
package utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the home screen's storage permission state across configuration changes. */
class HomeViewModel : ViewModel() {
    val permissionsGranted = MutableLiveData<Boolean>()

    fun setPermissionsGranted(granted: Boolean) {
        permissionsGranted.value = granted
    }
}
