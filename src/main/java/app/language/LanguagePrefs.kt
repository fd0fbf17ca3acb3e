/*
 * Context extensions that keep the chosen language in the private MyPrefs file. setCountry and
 * getCountry hold the locale code, saveLanguageSelection and getLanguageSelection hold the display
 * name together with its list position, and applyLocale pushes a code into an activity's
 * resources.
 */
package app.language

import android.app.Activity
import android.content.Context
import android.content.res.Resources

import java.util.Locale

fun Context.getCountry(): String? {
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    return sharedPreferences.getString("country", "en")
}

/**
 * Returns (null, 0) until something has been saved.
 */
fun Context.getLanguageSelection(): Pair<String?, Int> {
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    val name = sharedPreferences.getString("name", null)
    val pos = sharedPreferences.getInt("pos", 0)
    return Pair(name, pos)
}

fun Context.setCountry(value: String) {
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("country", value)
    editor.apply()
}

fun Context.saveLanguageSelection(name: String, pos: Int) {
    val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putString("name", name)
    editor.putInt("pos", pos)
    editor.apply()
}

/**
 * Does nothing when activity is null; otherwise it overwrites the locale in that activity's
 * resource configuration, which affects resources looked up afterwards.
 */
fun Context.applyLocale(activity: Activity?, code: String) {
    if (activity != null) {
        val locale = Locale(code)
        val res: Resources = activity.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

    }
}
