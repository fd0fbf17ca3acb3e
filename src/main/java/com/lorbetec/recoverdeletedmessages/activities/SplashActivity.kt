/*
 * Runs the app's launch screen: it records which storage or media permissions are still missing,
 * sends media deep links straight to ShowRecoverMediaActivity, starts an immediate Play update
 * check, and then either animates a progress bar or, on first run, waits five seconds. On each
 * resume, online non-premium users go through UMP consent, and that path leads to
 * MobileAds.initialize, remote-config fetches and a native splash ad. The splash interstitial
 * loads in parallel. A start tap, or the first-run timer, shows the interstitial when one is ready
 * and navigates from its callbacks, or else navigates at once to the language, free trial or home
 * screen. The companion object holds process-wide flags and native ad slots that outlive any one
 * instance of this screen.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorbetec.recoverdeletedmessages.changeLanguage.LanguageActivity
import app.ads.NativeAdHelper
import app.analytics.AnalyticsLogger
import app.billing.BillingManager
import app.media.Defaults
import app.ui.binding.SplashBinding
import com.google.android.gms.ads.nativead.NativeAd
import utils.AppUtils
import utils.RemoteConfigHelper
import utils.setOnThrottledClickListener
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Instance fields hold state for this screen's UI and ads, while the companion object keeps values
 * that persist across splash launches in the same process.
 */
class SplashActivity : AppCompatActivity() {
    /**
     * Assigned only inside the coroutine in loadGdprConsent and read only in that coroutine's
     * consent callbacks; being lateinit, any read before that assignment would throw.
     */
    private lateinit var consentInformation: ConsentInformation
    /**
     * Filled asynchronously by loadInterstitial's onAdLoaded. While it is null, both the start
     * button and the five-second timer skip the ad and navigate directly. It is set back to null
     * after dismissal so a later load can replace it.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Lazy, so inflation happens on first access, which is binding.root in setContentView;
     * collectPermissions and handleDeepLink run before that and never touch the binding.
     */
    private val binding by lazy { SplashBinding.inflate(layoutInflater) }
    /**
     * Looked up in startProgress; if that never runs, the ?. calls in loadNativeAd and the
     * progress runnable simply do nothing.
     */
    private var progressBar: ProgressBar? = null
    var progressText: TextView? = null
    private var analytics: FirebaseAnalytics? = null
    private var analyticsTracker: AnalyticsLogger? = null
    private var startTime: Long = 0
    private var noInternetDialog: Dialog? = null
    private var bannerAd: NativeAd? = null
    /**
     * Created on first use, which is checkForUpdate in onCreate.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult to recognise the
     * update flow's result.
     */
    private val updateRequestCode = 100

    /**
     * Builds the logger from analytics, so onCreate must assign analytics first. Because
     * firstLaunch lives in the companion object, the splash event is logged once per process, not
     * once per activity.
     */
    private fun initAnalytics() {
        analyticsTracker = AnalyticsLogger(this, analytics!!)
        if (firstLaunch) {
            analyticsTracker!!.logSplashScreen()
            firstLaunch = false
        }
    }

    /**
     * Shared by every instance for the life of the process. onCreate resets adsShown,
     * permissionScreenEventPending and adCounter on each splash, and every other value keeps
     * whatever was last written.
     */
    companion object {
        /**
         * Read by the start button, the first-run timer, initMobileAds, navigateAfterSplash and
         * onResume to choose between ad paths and the premium path.
         */
        var isPremium: Boolean = false
        /**
         * False while the splash interstitial is on screen, and true again once it is dismissed or
         * fails to show.
         */
        var interstitialFlag: Boolean = true
        var adCounter = 0
        var bannerCount: Int? = 0
        var firstLaunch = true
        /**
         * Only "down" or "up" places the splash native ad, in the bottom or top card. Any other
         * value, null included, leaves both cards as they were.
         */
        var adPosition: String? = null
        var languageAdMedia: String? = null
        var languageButton: String? = null
        var inAppScreenChoice: String? = null
        /**
         * Compared against "yes" in navigateAfterSplash; every other value sends an online
         * non-premium user home.
         */
        var freeTrialChoice: String? = null
        var adsShown = false
        var appOpenFlag = true
        var ratingDialogEnabled = false
        var showPremium = true
        /**
         * Read in loadAdsAndConfig only after its one-second delay.
         */
        var splashAdEnabled = true
        var interstitialThreshold: Long = 2
        var permissionScreenEventPending = true
        var maintenanceFlag = true
        /**
         * Gates loadInterstitial in onResume.
         */
        var interstitialEnabled = true
        var homeScreenEventPending = true
        var langAdEnabled = true
        var statusEventPending = true
        var chatAdEnabled = true
        var statusAdEnabled = true
        var mediaAdEnabled = true
        var cleanerEventPending = true
        var htuAdEnabled = true
        var backupAdEnabled = true
        var htuInterstitialEnabled = true
        var cleanerAdEnabled = true
        var mainAdEnabled = true
        var permAdEnabled = true
        var bannerFlag = true
        var nativeFlag = true
        var recoverFlag = true
        var htuFlag = true
        var statusFlag = true
        var languageFlag = true
        var mediaFlag = true
        var chatFlag = true
        var splashFlag = true
        var exitFlag = true
        var cleanerFlag = true
        var trialFlag = true
        var bottomFlag = true
        var inAppFlag = true
        var rateFlag = true

        // placements native ads
        var splashNativeAd: NativeAd? = null
        var mainNativeAd: NativeAd? = null
        var permissionNativeAd: NativeAd? = null
        var htuNativeAd: NativeAd? = null
        var cleanerNativeAd: NativeAd? = null
        var recoverNativeAd: NativeAd? = null
        var statusNativeAd: NativeAd? = null
        var langNativeAd: NativeAd? = null
        var chatNativeAd: NativeAd? = null
        var recoverMediaNativeAd: NativeAd? = null

        /**
         * Process-wide list that collectPermissions fills with permissions not yet granted;
         * nothing in this class removes entries from it.
         */
        val permissionsToRequest: MutableList<String> =
            ArrayList()

        /**
         * Returns true exactly when appOpenFlag is false.
         */
        fun isAppOpenSuppressed(): Boolean = !appOpenFlag
    }

    /**
     * Checked on API levels up to and including S (31).
     */
    private val permissionsOld =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Checked on API levels above S.
     */
    private val permissionsNew = arrayOf(
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES
    )
    private val progressIds = intArrayOf(0)
    val adManager by lazy { NativeAdHelper() }

    private var pendingAction: Int = -1

    /**
     * The two branches split at S and together cover every SDK level. For example, on API 33 it
     * checks READ_MEDIA_VIDEO and READ_MEDIA_IMAGES, and on API 30 it checks the two external
     * storage permissions. Only missing permissions are added, and nothing is requested from the
     * user here.
     */
    private fun collectPermissions() {
        val sdk = Build.VERSION.SDK_INT

        if (sdk <= Build.VERSION_CODES.S) {
            permissionsOld.forEach { permission ->
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) permissionsToRequest.add(permission)
            }
        } else if (sdk > Build.VERSION_CODES.S) {
            permissionsNew.forEach { permission ->
                if (ContextCompat.checkSelfPermission(
                        this,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) permissionsToRequest.add(permission)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectPermissions()
        handleDeepLink()
        // Forces light mode for the whole process, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(binding.root)
        // Asynchronous; the result arrives later in handleUpdateStatus or logUpdateError.
        checkForUpdate()
        // When offline, a non-cancelable dialog appears. When online, any stored dialog is
        // dismissed, which does nothing on a fresh instance where the field is still null.
        if (!AppUtils.isInternetAvailable(this)) {
            showNoInternetDialog()
        } else {
            noInternetDialog?.dismiss()
        }
        // analytics must be set before the coroutine below calls initAnalytics, which
        // dereferences it with !!.
        analytics = FirebaseAnalytics.getInstance(this)
        // These three companion values start fresh on every splash, unlike the other shared flags.
        adsShown = false
        permissionScreenEventPending = true
        adCounter = 0
        // The button disables itself first so repeated taps cannot navigate twice, and onResume
        // turns it back on. A non-premium user with a loaded interstitial sees the ad, and
        // navigation then waits for its callbacks; everyone else navigates immediately.
        binding.startTv.setOnThrottledClickListener {
            binding.startTv.isEnabled = false
            // Returns while fewer than 2000 ms separate elapsedRealtime from startTime; in that
            // case the button stays disabled until the next onResume.
            if (SystemClock.elapsedRealtime() - startTime < 2000) return@setOnThrottledClickListener
            if (!isPremium) {
                if (interstitialAd != null) {
                    showInterstitial()
                } else {
                    navigateAfterSplash()
                }
            } else {
                navigateAfterSplash()
            }
        }
        // Launched on the main dispatcher, so the view changes below run on the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            // The ad loading indicator is shown only when a connection exists.
            if (AppUtils.isInternetAvailable(this@SplashActivity)) binding.loadingAd.visibility = View.VISIBLE
            initAnalytics()
            // Once a language is set, the progress bar runs and reveals the start button at 100%.
            // On first run the start UI is hidden and the same interstitial-or-navigate decision
            // fires by itself after 5000 ms, which leads to LanguageActivity.
            if (AppUtils.isLanguageSelected(this@SplashActivity)) {
                startProgress()
            } else {
                binding.startTv.visibility = View.GONE
                binding.linearLayout.visibility = View.GONE
                binding.textView.visibility = View.GONE
                binding.progressView.visibility = View.VISIBLE
                // lifecycleScope cancels the delay if the activity is destroyed first, so no
                // navigation happens from a dead screen.
                lifecycleScope.launch {
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        if (!isPremium) {
                            if (interstitialAd != null) {
                                showInterstitial()
                            } else {
                                navigateAfterSplash()
                            }
                        } else {
                            navigateAfterSplash()
                        }
                    }
                }
            }
        }

        // Each key is passed to RemoteConfigHelper.fetch on every onCreate, whatever the
        // connectivity or premium state.
        RemoteConfigHelper.fetch(this, "interstitial_counter")
        RemoteConfigHelper.fetch(this, "in_app_banner_language")
        RemoteConfigHelper.fetch(this, "in_app_banner_recover_media")
        RemoteConfigHelper.fetch(this, "in_app_banner_main")
        RemoteConfigHelper.fetch(this, "in_app_banner_status_saver")
        RemoteConfigHelper.fetch(this, "in_app_banner_htu")
        RemoteConfigHelper.fetch(this, "in_app_banner_chat")
        RemoteConfigHelper.fetch(this, "in_app_banner_recover_cleaner")
        RemoteConfigHelper.fetch(this, "lang_media")
        RemoteConfigHelper.fetch(this, "lang_btn")
        RemoteConfigHelper.fetch(this, "in_app_screen")
        RemoteConfigHelper.fetch(this, "free_trial_screen")
        RemoteConfigHelper.fetch(this, "banner_count")
        RemoteConfigHelper.fetch(this, "app_rating")
        RemoteConfigHelper.fetch(this, "splash_interstitial")
        RemoteConfigHelper.fetch(this, "htu_interstitial")
    }

    /**
     * Called from onResume for online non-premium users. The success path shows the consent form
     * when required, and the failure path skips the form. Both end in initMobileAds whenever
     * canRequestAds is true, and adsInitialized makes later resumes return early.
     */
    private fun loadGdprConsent() {
        try {
            ConsentDebugSettings.Builder(this@SplashActivity)
                .setDebugGeography(1)
                .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                .build()

            // Marks the user as not under the age of consent for this request.
            val params = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()

            // Runs in lifecycleScope so the consent work is tied to this activity's lifecycle.
            lifecycleScope.launch {
                consentInformation = UserMessagingPlatform.getConsentInformation(this@SplashActivity)
                consentInformation.requestConsentInfoUpdate(
                    this@SplashActivity,
                    params,
                    {
                        // The success path and the failure path below end in the same
                        // consentInformation.canRequestAds() check, so ads start on either outcome when that
                        // check passes.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@SplashActivity) { e: FormError? ->
                            if (e != null) {
                                e.message
                                Log.d("TAG", "GDPR: " + e.message)
                            }
                            if (consentInformation.canRequestAds()) {
                                initMobileAds()
                            }
                        }
                    },
                    {
                        if (consentInformation.canRequestAds()) {
                            initMobileAds()
                        }
                    })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Skips the request when an ad is already held. If loading fails, interstitialAd stays null
     * and the splash simply proceeds without an interstitial.
     */
    private fun loadInterstitial() {
        if (interstitialAd == null) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this,
                getString(R.string.inters_splash),
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        Log.e("TAG", "Interstitial Ad Load Failed: ${loadAdError.message}")
                    }

                    override fun onAdLoaded(admobInterstitialAd: InterstitialAd) {
                        super.onAdLoaded(admobInterstitialAd)
                        Log.e("TAG", "Admob interstitial Ad is loaded")
                        interstitialAd = admobInterstitialAd
                    }
                })
        }
    }

    /**
     * Increment = (100 * 60) / 6000 = 1 with Long division, so the bar gains 1% every 60 ms and
     * reaches 100 after 100 ticks, about six seconds. A totalDuration above 6000 would make the
     * increment 0, and progress would never reach 100.
     */
    private fun startProgress() {
        progressBar = findViewById(R.id.customProgress)
        progressText = findViewById(R.id.textView)
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // here because startProgress runs from the main-dispatcher coroutine.
        val progressHandler = Handler()

        val totalDuration = 6000L
        val updateInterval = 60L
        val progressSteps = 100

        val progressIncrement = (progressSteps * updateInterval) / totalDuration
        var progressStatus = 0

        val progressRunnable = object : Runnable {
            override fun run() {
                progressStatus += progressIncrement.toInt()
                progressBar?.progress = progressStatus
                progressText?.text = "$progressStatus%"

                // Rescheduling stops at 100. The final tick hides the bar and its text and shows
                // the start button.
                if (progressStatus < progressSteps) {
                    progressHandler.postDelayed(this, updateInterval)
                } else {
                    progressBar?.visibility = View.GONE
                    binding.startTv.visibility = View.VISIBLE
                    progressText?.visibility = View.GONE
                }
            }
        }

        progressHandler.post(progressRunnable)
    }

    /**
     * Set on the first initMobileAds call, so repeated consent callbacks and resumes initialise
     * ads only once per activity instance.
     */
    private val adsInitialized = AtomicBoolean(false)  // Prevent multiple initializations

    private fun initMobileAds() {
        if (adsInitialized.get()) return // Already initialized, avoid repeat calls
        adsInitialized.set(true)
        MobileAds.initialize(this)
        if (!isPremium) {
            loadAdsAndConfig()
        }
    }

    /**
     * splashAdEnabled is read only after a 1000 ms delay, so a value written during that second is
     * used. The native splash ad loads only once a language is chosen. The per, lang and htu
     * native keys are fetched only before a language is chosen.
     */
    private fun loadAdsAndConfig() {
        RemoteConfigHelper.fetch(this, "splash_native")
        lifecycleScope.launch {
            delay(1000)
            if (splashAdEnabled) {
                Log.e("TAGads", "AdsSplash: $splashAdEnabled & $splashNativeAd")
                RemoteConfigHelper.fetch(this@SplashActivity, "splash_placement")
                if (AppUtils.isLanguageSelected(this@SplashActivity)) {
                    loadNativeAd(getString(R.string.native_splash), 1)
                }
            }
        }
        if (!AppUtils.isLanguageSelected(this)) RemoteConfigHelper.fetch(this, "per_native")
        if (!AppUtils.isLanguageSelected(this)) RemoteConfigHelper.fetch(this, "lang_native")
        RemoteConfigHelper.fetch(this, "main_banner")
        RemoteConfigHelper.fetch(this, "main_native")
        if (!AppUtils.isLanguageSelected(this)) RemoteConfigHelper.fetch(this, "htu_native")
        RemoteConfigHelper.fetch(this, "chat_native")
        RemoteConfigHelper.fetch(this, "status_saver_native")
        RemoteConfigHelper.fetch(this, "recover_media_native")
        RemoteConfigHelper.fetch(this, "cleaner_native")

    }

    /**
     * Checks run in priority order: no language chosen opens LanguageActivity with
     * KEY_BOOLEAN_VALUE false; otherwise an online non-premium user goes by freeTrialChoice; every
     * other case goes home. Each branch finishes the splash so back does not return to it.
     */
    private fun navigateAfterSplash() {
        when {
            !AppUtils.isLanguageSelected(this) -> {
                startActivity(
                    Intent(
                        this@SplashActivity, LanguageActivity::class.java
                    ).putExtra("KEY_BOOLEAN_VALUE", false)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }

            // Premium users and offline users both land on HomeNavigationActivity with NEW_TASK
            // and CLEAR_TOP.
            AppUtils.isInternetAvailable(this) -> {
                if (!isPremium) {
                    // Only "yes" opens the free trial screen. "no", null and any other value lead
                    // home, as the premium and offline branches do.
                    when (freeTrialChoice) {
                        "yes" -> {
                            startActivity(Intent(this@SplashActivity, FreeTrailActivity::class.java))
                            finish()
                        }

                        else -> {
                            startActivity(
                                Intent(
                                    this@SplashActivity,
                                    HomeNavigationActivity::class.java
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            )
                            finish()
                        }
                    }
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity, HomeNavigationActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    finish()
                }
            }

            else -> {
                startActivity(
                    Intent(
                        this@SplashActivity, HomeNavigationActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
                finish()
            }
        }
    }

    /**
     * interstitialFlag goes false as soon as the ad is shown and comes back to true in either
     * terminal callback.
     */
    fun showInterstitial() {
        interstitialAd?.show(this@SplashActivity)
        interstitialFlag = false
        // Navigation happens in the dismiss callback, or in the failure callback if the ad fails
        // to show.
        interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                interstitialFlag = true
                // Cleared so that a later loadInterstitial call is not skipped by its null check.
                interstitialAd = null
                Log.e("TAG", "Ad was dismissed.")
                navigateAfterSplash()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e("TAG", "Admob Interstitial Ad failed to show." + adError.message)
                interstitialFlag = true
                navigateAfterSplash()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e(
                    "TAG", "Admob Ad showed fullscreen content."
                )
            }
        })
    }

    /**
     * Position selects one of ten companion slots, 1 through 10; other values store nothing, and
     * only 1 is used in this class. Display afterwards depends on splashNativeAd, not on the slot
     * just filled. For example, position 1 with adPosition "up" fills the top card, hides the
     * progress bar and shows the start button before the six-second animation ends.
     */
    private fun loadNativeAd(
        adUnitId: String,
        position: Int
    ) {
        adManager.loadNativeAd(this, adUnitId, object : NativeAdHelper.AdCallback {
            override fun onAdLoaded(ad: NativeAd) {
                when (position) {
                    1 -> {
                        splashNativeAd = ad
                    }

                    2 -> {
                        htuNativeAd = ad
                    }

                    3 -> {
                        langNativeAd = ad
                    }

                    4 -> {
                        statusNativeAd = ad
                    }

                    5 -> {
                        mainNativeAd = ad
                    }

                    6 -> {
                        permissionNativeAd = ad
                    }

                    7 -> {
                        chatNativeAd = ad
                    }

                    8 -> {
                        cleanerNativeAd = ad
                    }

                    9 -> {
                        recoverNativeAd = ad
                    }

                    10 -> {
                        recoverMediaNativeAd = ad
                    }
                }
                // Both cards are hidden when no splash ad is held.
                if (splashNativeAd != null) {
                    if (adPosition == "down") {
                        binding.bottomCardView.visibility = View.VISIBLE
                        binding.topCardView.visibility = View.GONE
                        adManager.populateNativeAdView(
                            this@SplashActivity,
                            splashNativeAd!!, R.layout.ad_helper,
                            binding.bottomNativeAd,
                            binding.bottomLoadingAd,
                            binding.bottomLoadingTxt
                        )
                        progressBar?.visibility = View.GONE
                        binding.startTv.visibility = View.VISIBLE
                        progressText?.visibility = View.GONE
                    } else if (adPosition == "up") {
                        binding.bottomCardView.visibility = View.GONE
                        binding.topCardView.visibility = View.VISIBLE
                        adManager.populateNativeAdView(
                            this@SplashActivity,
                            splashNativeAd!!, R.layout.ad_helper,
                            binding.topNativeAd,
                            binding.topLoadingAd,
                            binding.topTxtLoading
                        )
                        progressBar?.visibility = View.GONE
                        binding.startTv.visibility = View.VISIBLE
                        progressText?.visibility = View.GONE
                    }
                } else {
                    binding.bottomCardView.visibility = View.GONE
                    binding.topCardView.visibility = View.GONE
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {

            }

            override fun onAdClicked() {

            }
        })
    }


    /**
     * A missing extra becomes the string "null" through toString, which matches neither value, so
     * a normal launch continues. Only "images" or "videos" is forwarded under the same key to
     * ShowRecoverMediaActivity, and the splash then finishes.
     */
    private fun handleDeepLink() {
        intent.extras?.getString(Defaults.mediaKeyName).toString().apply {
            if (equals("images") || equals("videos")) {
                val bundle = Bundle()
                bundle.putString(Defaults.mediaKeyName, this)
                startActivity(
                    Intent(this@SplashActivity, ShowRecoverMediaActivity::class.java)
                        .putExtras(bundle)
                )
                finish()
            }
        }
    }


    /**
     * On success the info goes to handleUpdateStatus; on failure the error is only logged and the
     * splash carries on.
     */
    private fun checkForUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
            handleUpdateStatus(appUpdateInfo)
        }).addOnFailureListener { exception ->
            logUpdateError(exception)
        }
    }

    private val installListener =
        InstallStateUpdatedListener { state: InstallState ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }

    /**
     * Uses LENGTH_INDEFINITE, so the snackbar stays until the user acts on it; its Install action
     * calls completeUpdate.
     */
    private fun showUpdateSnackbar() {
        val snackbar = com.google.android.material.snackbar.Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            getString(R.string.newappisready),
            com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.install)) {
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
    }

    /**
     * Builds a non-cancelable, full-screen dialog on a transparent background. OK re-checks the
     * connection and builds a new dialog if still offline, while Continue just dismisses it, so a
     * later navigateAfterSplash takes the offline branch home. Both buttons hide the bottom ad
     * card.
     */
    private fun showNoInternetDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_no_internet)
        dialog.setCancelable(false)

        val okBtn = dialog.findViewById<TextView>(R.id.ok_btn)
        val continueBtn = dialog.findViewById<TextView>(R.id.continue_btn)

        okBtn!!.setOnClickListener {
            noInternetDialog?.dismiss()
            binding.bottomCardView.visibility = View.GONE
            if (!AppUtils.isInternetAvailable(this)) {
                showNoInternetDialog()
            } else {
                noInternetDialog?.dismiss()
            }
        }

        continueBtn!!.setOnClickListener {
            noInternetDialog?.dismiss()
            binding.bottomCardView.visibility = View.GONE
        }

        val window: Window? = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Copies the dialog window's current attributes so that only width and height change, both
        // to MATCH_PARENT.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialog.window?.attributes = layoutParams
        // Each call replaces the stored reference, which is the one the OK and Continue buttons,
        // onCreate and onDestroy dismiss.
        noInternetDialog = dialog
        // Showing a dialog on a finishing or destroyed activity can throw a window token error;
        // the guard plus the catch keep that from crashing the splash.
        if (!isFinishing && !isDestroyed) {
            try {
                noInternetDialog?.show()
            } catch (e: Exception) {
                Log.e("TAG", "showWaitDialog" + e.message)

            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs on every return to this screen, so the start button is re-enabled each time. Offline,
     * nothing here loads, and consent and ads start only on a resume with a connection. Premium
     * users see the splashPremium view instead of ad loading.
     */
    override fun onResume() {
        super.onResume()
        binding.startTv.isEnabled = true
        if (AppUtils.isInternetAvailable(this)) {
            BillingManager.initialize(this) { null }
            if (!isPremium) {
                loadGdprConsent()
                if (interstitialEnabled) loadInterstitial()
                AppUtils.setAdsRequested(this@SplashActivity, true)
            } else {
                binding.splashPremium.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only an available update that allows the IMMEDIATE type starts the flow; flexible-only
     * updates and no update are ignored.
     */
    private fun handleUpdateStatus(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            startUpdateFlow(info)
        }
    }

    /**
     * Any exception from starting the flow is logged, and the splash continues normally.
     */
    private fun startUpdateFlow(info: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, updateRequestCode)
        } catch (e: Exception) {
            Log.e("SplashActivity", "Error starting update flow: ${e.message}")
        }
    }

    private fun logUpdateError(exception: Exception) {
        Log.e("SplashActivity", "Update check failed: ${exception.message}")
    }

    /**
     * Any result other than RESULT_OK for the update request shows a toast. All results, including
     * those with other request codes, are still passed on to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == updateRequestCode && resultCode != Activity.RESULT_OK) {
            Log.e("SplashActivity", "Update flow failed! Result code: $resultCode")
            Toast.makeText(this, "Update failed!", Toast.LENGTH_SHORT).show()
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        bannerAd?.destroy()
    }

    /**
     * Dismisses the dialog before destruction so the window is not left attached to a dead
     * activity.
     */
    override fun onDestroy() {
        noInternetDialog?.dismiss()
        super.onDestroy()
    }

    override fun onStop() {
        // Any exception from unregistering is caught, so onStop always reaches super.onStop.
        try {
            appUpdateManager.unregisterListener(installListener)
        } catch (_: Exception) {
        }
        super.onStop()
    }
}
