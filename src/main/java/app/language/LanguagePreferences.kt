/*
 * Stores language strings under keys chosen by the caller in the default SharedPreferences; the
 * getters fall back to "en" or "English" when the key is absent.
 */
package app.language

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

class LanguagePreferences(context: Context) {
  private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
  var currentLanguage: String = ""

  fun getLanguageCode(key: String): String? {
    return prefs.getString(key, "en")
  }

  companion object

  /**
   * Writes asynchronously with apply, yet a getter called right afterwards already sees the new
   * value.
   */
  fun saveLanguage(key: String, newLanguage: String) {
    requireKey(key)
    requireValue(newLanguage)
    prefs.edit().putString(key, newLanguage).apply()
  }

  fun getLanguageName(key: String): String? {
    return prefs.getString(key, "English")
  }

  fun requireKey(key: String) {

  }

  fun requireValue(value: String) {

  }
}
