/*
 * Reads one Firebase Remote Config value per call and copies it into the matching SplashActivity
 * field. Each call installs the defaults, starts a fetch and activate, and writes the field only
 * in the completion listener, so code that reads SplashActivity before the fetch finishes sees the
 * field's earlier value. Fetching several keys means several calls, each running its own fetch.
 */
package utils

import android.content.Context
import app.config.getRemoteConfig
import com.google.firebase.Firebase
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity

/**
 * Fetches one remote setting and stores it in the SplashActivity value that it stands for. The
 * defaults below apply until the server answers (and always with no server): ads on, no in-app
 * banners in their place, free trial screen and how-to-use interstitial off.
 */
object RemoteConfigHelper {
    /**
     * Each default's type must match the getter its key uses below: Long for getLong, String for
     * getString and Boolean for getBoolean. A key read below but missing here falls back to the
     * library's static default of 0, an empty string or false.
     */
    private val defaults: Map<String, Any> = mapOf(
        "interstitial_counter" to 2L,
        "banner_count" to 0L,
        "splash_placement" to "down",
        "lang_media" to "no",
        "lang_btn" to "top",
        "in_app_screen" to "yes",
        "free_trial_screen" to "no",
        "app_rating" to false,
        "splash_interstitial" to true,
        "htu_interstitial" to false,
        "in_app_banner_language" to false,
        "in_app_banner_recover_media" to false,
        "in_app_banner_main" to false,
        "in_app_banner_status_saver" to false,
        "in_app_banner_htu" to false,
        "in_app_banner_chat" to false,
        "in_app_banner_recover_cleaner" to false,
        "splash_native" to true,
        "per_native" to true,
        "lang_native" to true,
        "main_banner" to true,
        "main_native" to true,
        "htu_native" to true,
        "chat_native" to true,
        "status_saver_native" to true,
        "recover_media_native" to true,
        "cleaner_native" to true,
    )

    fun fetch(context: Context, key: String) {
        val config = Firebase.getRemoteConfig()
        config.setDefaultsAsync(defaults)
        // The listener runs whether the fetch succeeded or failed; after a failure the getters
        // return previously activated values or these defaults. A Task listener added without an
        // executor runs on the main thread.
        config.fetchAndActivate().addOnCompleteListener {
            // with(SplashActivity) makes every assignment below target SplashActivity's companion
            // members.
            with(SplashActivity) {
                // A key with no branch matches nothing, so the call changes no field. banner_count
                // is read as a Long and narrowed with toInt, so the default 0L gives bannerCount
                // 0.
                when (key) {
                    "interstitial_counter" -> interstitialThreshold = config.getLong(key)
                    "banner_count" -> bannerCount = config.getLong(key).toInt()
                    "splash_placement" -> adPosition = config.getString(key)
                    "lang_media" -> languageAdMedia = config.getString(key)
                    "lang_btn" -> languageButton = config.getString(key)
                    "in_app_screen" -> inAppScreenChoice = config.getString(key)
                    "free_trial_screen" -> freeTrialChoice = config.getString(key)
                    "app_rating" -> ratingDialogEnabled = config.getBoolean(key)
                    "splash_interstitial" -> interstitialEnabled = config.getBoolean(key)
                    "htu_interstitial" -> htuInterstitialEnabled = config.getBoolean(key)
                    "in_app_banner_language" -> languageFlag = config.getBoolean(key)
                    "in_app_banner_recover_media" -> mediaFlag = config.getBoolean(key)
                    "in_app_banner_main" -> inAppFlag = config.getBoolean(key)
                    "in_app_banner_status_saver" -> statusFlag = config.getBoolean(key)
                    "in_app_banner_htu" -> htuFlag = config.getBoolean(key)
                    "in_app_banner_chat" -> chatFlag = config.getBoolean(key)
                    "in_app_banner_recover_cleaner" -> cleanerFlag = config.getBoolean(key)
                    "splash_native" -> splashAdEnabled = config.getBoolean(key)
                    "per_native" -> permAdEnabled = config.getBoolean(key)
                    "lang_native" -> langAdEnabled = config.getBoolean(key)
                    "main_banner" -> bannerFlag = config.getBoolean(key)
                    "main_native" -> mainAdEnabled = config.getBoolean(key)
                    "htu_native" -> htuAdEnabled = config.getBoolean(key)
                    "chat_native" -> chatAdEnabled = config.getBoolean(key)
                    "status_saver_native" -> statusAdEnabled = config.getBoolean(key)
                    "recover_media_native" -> mediaAdEnabled = config.getBoolean(key)
                    "cleaner_native" -> cleanerAdEnabled = config.getBoolean(key)
                }
            }
        }
    }
}
