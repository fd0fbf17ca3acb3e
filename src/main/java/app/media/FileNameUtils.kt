/*
 * These helpers read one private preferences file, app_settings, through prefs. Lists are kept
 * there as JSON array strings: keywords as strings, and chats as objects whose field names
 * saveChats and getSavedChats must share. The flags are plain booleans that read false until
 * written. The other checks ask the platform afresh on each call and cache nothing: the content
 * resolver for names, secure settings for listener access, ConnectivityManager for the network,
 * and permission checks for media.
 */
package app.media

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.model.Chat
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services.NLService
import org.json.JSONArray
import org.json.JSONObject

/**
 * File names, the app's stored settings (watched keywords, the chats they matched, flags) and
 * the checks on network, storage and notification access that the screens share.
 */
object FileNameUtils {
    private const val PREFS = "app_settings"
    private const val KEYWORDS = "keywords"
    private const val SAVED_CHATS = "saved_chats"
    private const val NOTIFICATION_PENDING = "notification_pending"
    private const val STATUS_FLAG = "status_flag"
    private const val SERVICE_RUNNING = "service_running"
    /**
     * Public, unlike the other keys, so code outside this object can write the flag that
     * canShowAds reads.
     */
    const val ADS_REQUESTED = "ads_requested"

    /**
     * The platform returns one shared instance per file name within a process. An apply() here is
     * therefore seen by the next read at once, before it reaches disk.
     */
    fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The display name of a content URI, else the last segment of its path. */
    fun getFileName(uri: Uri, context: Context): String? {
        if (uri.scheme == "content") {
            // use closes the cursor even on the early return. A null cursor, or one with no rows,
            // falls through to the path.
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
        }
        // lastPathSegment is decoded, so an encoded slash can appear in it. For example, a path
        // ending primary%3AA%2Fb.jpg gives primary:A/b.jpg, which becomes b.jpg. The result is
        // null only when the URI has no path.
        return uri.lastPathSegment?.substringAfterLast('/')
    }

    /** The watched keywords, oldest first. */
    fun getKeywords(context: Context): List<String> {
        // When nothing is saved yet, the default "[]" gives an empty list. A stored value that is
        // not a JSON array throws JSONException.
        val stored = JSONArray(prefs(context).getString(KEYWORDS, "[]"))
        return List(stored.length()) { stored.getString(it) }
    }

    fun saveKeywords(context: Context, keywords: List<String>) {
        // Overwrites the whole list, and JSONArray keeps the list's order.
        prefs(context).edit().putString(KEYWORDS, JSONArray(keywords).toString()).apply()
    }

    /** The chats that matched the keyword when the chat list last changed. */
    fun getSavedChats(context: Context): List<Chat> {
        val stored = JSONArray(prefs(context).getString(SAVED_CHATS, "[]"))
        return List(stored.length()) {
            val o = stored.getJSONObject(it)
            // A null icon is written as "", and optString also gives "" when the field is absent,
            // so both read back as null. Any other missing field throws JSONException.
            Chat(o.getString("id"), o.getString("user"), o.getString("message"), o.getLong("time"),
                o.optString("icon").ifEmpty { null }, o.getString("app"), o.getBoolean("isDeleted"), o.getBoolean("isGroup"))
        }
    }

    fun saveChats(context: Context, chats: List<Chat>) {
        // Writes every field that getSavedChats reads, under the same names, so the two must
        // change together.
        val stored = JSONArray(chats.map {
            JSONObject().put("id", it.id).put("user", it.user).put("message", it.message).put("time", it.time)
                .put("icon", it.icon ?: "").put("app", it.app).put("isDeleted", it.isDeleted).put("isGroup", it.isGroup)
        })
        prefs(context).edit().putString(SAVED_CHATS, stored.toString()).apply()
    }

    /** Whether a keyword match is still to be notified; set when a keyword is added. */
    fun isNotificationPending(context: Context): Boolean = prefs(context).getBoolean(NOTIFICATION_PENDING, false)

    fun setNotificationPending(context: Context, pending: Boolean) {
        prefs(context).edit().putBoolean(NOTIFICATION_PENDING, pending).apply()
    }

    fun setStatusFlag(context: Context, value: Boolean) {
        prefs(context).edit().putBoolean(STATUS_FLAG, value).apply()
    }

    fun setServiceRunning(context: Context, running: Boolean) {
        prefs(context).edit().putBoolean(SERVICE_RUNNING, running).apply()
    }

    /** Ads are shown only after the splash screen requested them (online and unpaid). */
    fun canShowAds(context: Context): Boolean = prefs(context).getBoolean(ADS_REQUESTED, false)

    /** Whether the user has given NLService notification access. */
    fun isNotificationAccessGranted(context: Context): Boolean {
        // Null when no listener has ever been enabled. Otherwise the value is a colon-separated
        // list of flattened component names, such as a.b/.S:c.d/c.d.T.
        val listeners = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners") ?: return false
        val service = ComponentName(context, NLService::class.java)
        // unflattenFromString expands the short .Class form and gives null for a malformed entry,
        // which then matches nothing.
        return listeners.split(':').any { ComponentName.unflattenFromString(it) == service }
    }

    /** Whether a network with internet access is up. */
    fun isAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, no capabilities are found and the result is false. The INTERNET
        // capability describes what the network is set up for; no connection is tried.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Whether the app may read the images and videos on the device. */
    fun hasStorageAccess(context: Context): Boolean {
        // From Android 13 the image and video permissions replace READ_EXTERNAL_STORAGE. Both must
        // be granted, so access to only one of the two types counts as none.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** PackageManager.getPackageInfo in the form that each Android version takes. */
    @Suppress("DEPRECATION")
    fun getPackageInfoCompat(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // getPackageInfo throws NameNotFoundException for a package that is not installed. The
            // Int flags are widened to the Long that this overload takes.
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        } else {
            packageManager.getPackageInfo(packageName, flags)
        }
}
