/*
 * Small preference helpers for screens: a language counts as chosen once its key exists, whatever
 * value it holds, and the ads-requested flag is written asynchronously with apply.
 */
package utils

import android.content.Context
import android.preference.PreferenceManager
import app.media.FileNameUtils

object AppUtils {
    fun isInternetAvailable(context: Context): Boolean = FileNameUtils.isAvailable(context)

    /** A language counts as chosen once the language screen saved its code (LanguagePreferences). */
    @Suppress("DEPRECATION")
    fun isLanguageSelected(context: Context): Boolean =
        PreferenceManager.getDefaultSharedPreferences(context).contains("outputCodekey")

    fun setAdsRequested(context: Context, requested: Boolean) {
        FileNameUtils.prefs(context).edit().putBoolean(FileNameUtils.ADS_REQUESTED, requested).apply()
    }
}
