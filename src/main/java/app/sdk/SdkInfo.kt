/*
 * SdkExtensions exists from Android 11, so the version check keeps older devices from calling it.
 */
package app.sdk

import android.os.Build
import android.os.ext.SdkExtensions

/**
 * Version of the AdServices extension on this device; 0 below Android 11, where it can't exist.
 */
object SdkInfo {
    fun version(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) else 0
}
