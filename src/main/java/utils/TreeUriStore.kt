/*
 * Keeps one tree URI string under a fixed key in FileNameUtils.prefs; load gives null until save
 * has run, and each save overwrites the previous value.
 */
package utils

import android.content.Context
import app.media.FileNameUtils

/** The chat media folder that the user granted the cleaner, as a tree URI string. */
object TreeUriStore {
    private const val TREE_URI = "cleaner_tree_uri"

    fun load(context: Context): String? = FileNameUtils.prefs(context).getString(TREE_URI, null)

    fun save(context: Context, uri: String) {
        FileNameUtils.prefs(context).edit().putString(TREE_URI, uri).apply()
    }
}
