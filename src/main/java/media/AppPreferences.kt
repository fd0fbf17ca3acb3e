/*
 * Keeps the disclaimer answer as one boolean in the preferences that FileNameUtils.prefs returns.
 */
package media

import android.content.Context
import app.media.FileNameUtils

object AppPreferences {
    private const val DISCLAIMER_ACCEPTED = "disclaimer_accepted"

    fun setDisclaimerAccepted(context: Context, accepted: Boolean) {
        // apply saves in the background without reporting failure.
        FileNameUtils.prefs(context).edit().putBoolean(DISCLAIMER_ACCEPTED, accepted).apply()
    }

    /**
     * False until accepted once.
     */
    fun isDisclaimerAccepted(context: Context): Boolean = FileNameUtils.prefs(context).getBoolean(DISCLAIMER_ACCEPTED, false)
}
