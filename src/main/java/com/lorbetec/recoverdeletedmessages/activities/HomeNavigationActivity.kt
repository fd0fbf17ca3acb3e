/*
 * Runs the app's home screen: a full-width navigation drawer, feature buttons that open chat,
 * status, media, cleaner and text screens, and a permission flow that asks for media or storage
 * access and then for notification-listener access. onCreate inflates the binding, starts the
 * permission check and reads process-wide flags held on SplashActivity. It then binds the drawer
 * views and wires the listeners, in that order. Feature clicks compare Defaults.counter with
 * interstitialThreshold to decide when an interstitial plays before the screen opens. onStart
 * decides which ad views are shown or hidden. Each analytics helper logs once per raised
 * SplashActivity flag and then clears it.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.lorbetec.recoverdeletedmessages.TextWatcher.TextWatcherActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services.NLService
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import com.lorbetec.recoverdeletedmessages.activities.Cleaner.CleanerActivity
import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity
import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity
import com.lorbetec.recoverdeletedmessages.changeLanguage.LanguageActivity
import app.ui.binding.ActivityHomeNavigationBinding
import listeners.CollapsibleAdListener
import app.analytics.AnalyticsLogger
import banner.BannerAdHelper
import app.media.Defaults
import app.media.FileNameUtils
import utils.HomeViewModel
import utils.NavigationLogger
import utils.lastClick
import app.ads.NativeAdHelper

class HomeNavigationActivity : AppCompatActivity() {
    /**
     * Rebuilt by every log helper just before use, so it holds only the logger from the latest
     * analytics call.
     */
    private var analyticsHelper: AnalyticsLogger? = null

    /**
     * Created on first use; showCollapsibleBannerAd and loadNativeAd are the callers of these two
     * helpers in this activity.
     */
    val bannerAdHelper by lazy { BannerAdHelper() }
    val nativeAdHelper by lazy { NativeAdHelper() }

    /**
     * Null until a load succeeds and again after a dismissal. While null, showInterstitialThen
     * goes straight to the screen, and onStart starts a new load for non-premium users.
     */
    var interstitialAd: InterstitialAd? = null
    private var collapsibleAd: NativeAd? = null
    private var bannerAd: NativeAd? = null
    /**
     * Kept as a field so the dialog's own click listeners can dismiss it.
     */
    private var ratingDialog: Dialog? = null
    /**
     * The single permission dialog. showPermissionDialog dismisses any earlier one before
     * replacing it, and the launcher callbacks and a granted check dismiss it.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Holds the intent of the last screen opened by openScreen; each branch overwrites it.
     */
    private var currentIntent: Intent? = null

    lateinit var sharedPreferences: SharedPreferences
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor
    /**
     * Opened on the same MySharedPref file as sharedPreferences, so both read the same stored
     * values.
     */
    lateinit var appPreferences: SharedPreferences
    private var firebaseAnalytics: FirebaseAnalytics? = null
    lateinit var binding: ActivityHomeNavigationBinding

    /**
     * Extra keys passed to the notification settings screens by buildNotificationAccessIntent and
     * putFragmentArgs.
     */
    private val fragmentArgsKey = ":settings:fragment_args_key"
    private val showFragmentArgs = ":settings:show_fragment_args"

    /**
     * The value that putFragmentArgs writes under the fragment-args keys on Android R and newer.
     */
    private val overlayPermission = "system_alert_window"

    /**
     * Runs when the user returns from notification-listener settings. If access is granted, the
     * permission dialog closes. Otherwise the whole permission check restarts and a toast asks
     * again, so the user is sent back to those settings until access is on.
     */
    private val notificationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (FileNameUtils.isNotificationAccessGranted(this)) {
                alertDialog?.dismiss()
            } else {
                requestPermissions()
                Toast.makeText(this, "Please Grant Notification Access", Toast.LENGTH_SHORT).show()
                Log.e("PermissActivity", "Notification access denied")
            }
        }

    /**
     * Runs on return from the app details page that openAppSettings opens from the
     * permanently-denied dialog. The dialog is closed and the permissions are checked again, so a
     * still-denied state brings up a fresh dialog.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            alertDialog?.dismiss()
            requestPermissions()
        }

    private var ratingDialogShown: Boolean = false

    lateinit var changeLanguageView: TextView
    lateinit var privacyPolicyView: TextView
    lateinit var removeAdsView: TextView
    lateinit var rateAppView: TextView
    lateinit var shareAppView: TextView
    lateinit var moreAppView: TextView
    lateinit var exitAppView: TextView
    lateinit var ivMenu: ImageView


    companion object {
        var firstLaunch = true

        /** Set by the chat screens: they list every chat, the keyword watcher only the matches. */
        var chatOpened = false

        fun isShowAllChats(): Boolean = chatOpened
    }

    /**
     * Receives only the storage result from the requestCode 1 branch of
     * onRequestPermissionsResult.
     */
    val viewModel by viewModels<HomeViewModel>()

    /*
     * Function to show rating Dialog
     * */
    private fun showRatingDialog(activity: Activity) {
        // The dialog can't be canceled, so it closes only through one of its three icons. Each
        // icon clears SplashActivity.ratingDialogEnabled, which keeps bindViews from showing the
        // dialog again while that flag stays false.
        ratingDialog = Dialog(activity)
        ratingDialog!!.setContentView(R.layout.dialog_rating)
        ratingDialog?.setCancelable(false)

        val crossIcon = ratingDialog?.findViewById<ImageView>(R.id.crossicon)
        val likeThumb = ratingDialog?.findViewById<ImageView>(R.id.likeThumb)
        val dislikeThumb = ratingDialog?.findViewById<ImageView>(R.id.dislikeThumb)

        crossIcon?.setOnClickListener {
            SplashActivity.ratingDialogEnabled = false
            ratingDialog?.dismiss()
        }

        likeThumb?.setOnClickListener {
            SplashActivity.ratingDialogEnabled = false
            try {
                // The market scheme needs a store app. With none installed,
                // ActivityNotFoundException falls back to the web listing for the same package.
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)))
                ratingDialog?.dismiss()
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                ratingDialog?.dismiss()
            }
        }
        dislikeThumb?.setOnClickListener {
            SplashActivity.ratingDialogEnabled = false
            ratingDialog?.dismiss()
        }

        // Copies the current window attributes and widens them to fill the screen. The transparent
        // background means only the layout's own drawing shows.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(ratingDialog?.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        ratingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ratingDialog?.window?.attributes = layoutParams

        // Skips showing on a finishing or destroyed activity, and logs instead of crashing if show
        // still throws. ratingDialogShown is set only after a successful show.
        if (!activity.isFinishing && !activity.isDestroyed) {
            try {
                ratingDialog?.show()
                ratingDialogShown = true
            } catch (ex: Exception) {
                Log.e("TAG", "showWaitDialog" + ex.message)
            }
        }
    }


    /**
     * Builds a cancelable dialog pinned to the bottom of the screen; both the back press and the
     * drawer's exit item reach it.
     */
    private fun showExitDialog(activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout_rating)

        val window = dialog.window
        val layoutParams = window?.attributes

        layoutParams?.gravity = Gravity.BOTTOM
        if (layoutParams != null) {
            // Clears only the dim-behind bit, by ANDing with its inverse, and keeps every other
            // window flag, so the screen above the sheet is not darkened.
            layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
        }

        window?.attributes = layoutParams

        val ratingBar = dialog.findViewById<View>(R.id.ratingBar) as RatingBar
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, _, _ ->

                if (ratingBar.rating <= 3.0f) {
                    val feedbackIntent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@studio.example"))
                        putExtra(Intent.EXTRA_SUBJECT, "WMR Recover Deleted Messages")
                        putExtra(Intent.EXTRA_TEXT, "your feedback matters...")
                        type = "text/html"
                        // The send intent is limited to a single mail app package before the
                        // chooser is built around it.
                        setPackage("com.google.android.gm")
                    }
                    startActivity(Intent.createChooser(feedbackIntent, "Send mail..."))
                } else {
                    try {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.app.wamr.recoverdeleted.messages.restore.deletedmessages")))
                    } catch (e: ActivityNotFoundException) {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.app.wamr.recoverdeleted.messages.restore.deletedmessages")))
                    }
                }
                dialog.dismiss()
            }
        val exitButton = dialog.findViewById<View>(R.id.exit_btn)

        exitButton?.setOnClickListener {
            // finishAffinity finishes this activity and those below it in the same task that share
            // its affinity, which ends the app's visible screens.
            finishAffinity()
            dialog.dismiss()
        }
        // The width fills the screen and the height wraps the layout, so the dialog reads as a
        // bottom sheet on a white background.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        dialog.show()
    }

    override fun onBackPressed() {
        // Back first closes an open drawer. Only when the drawer is already closed does it offer
        // the exit dialog, so back never leaves the home screen directly.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            showExitDialog(this)
        }
    }

    private fun setupDrawer() {
        // The toggle serves as the drawer listener; its open and close overrides add nothing
        // beyond super.
        val toggle = object : ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            0,
            0
        ) {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }
        }

        binding.drawerLayout.setDrawerListener(toggle)
        // Both the drawer layout and the navigation menu take the full display width in pixels, so
        // the open menu covers the whole screen. For example, a 1080-pixel-wide display gives both
        // views a width of 1080.
        val screenWidth = resources.displayMetrics.widthPixels
        binding.drawerLayout.layoutParams = binding.drawerLayout.layoutParams.apply {
            width = screenWidth
        }
        binding.idNavMenu.layoutParams = binding.idNavMenu.layoutParams.apply {
            width = screenWidth
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeNavigationBinding.inflate(layoutInflater)
        // Starting the counter at the threshold makes the first counted feature click after
        // creation show an interstitial. With a threshold of 3, the counter starts at 3: click one
        // shows the ad and resets it to 0, clicks two to four open directly and raise it to 3, and
        // click five shows the ad again.
        Defaults.counter = SplashActivity.interstitialThreshold.toInt()
        // The check starts before setContentView; its outcome is handled later in the Dexter
        // listener callbacks.
        requestPermissions()

        val languageButton = SplashActivity.languageButton
        // Only the exact strings yes and no change the crown; any other value leaves its
        // visibility as the layout sets it.
        if (languageButton == "yes") {
            binding.animViewCrown.visibility = View.VISIBLE
        } else if (languageButton == "no") {
            binding.animViewCrown.visibility = View.GONE
        }

        setContentView(binding.root)

        // Set to true here and back to false in onStart, which runs next.
        SplashActivity.adsShown = true
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE)
        sharedPreferencesEditor = sharedPreferences.edit()
        appPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE)

        // This is the opposite case to the loop in onStart: at creation the collapsible banner
        // loads only when adCounter is already past bannerCount.
        if (SplashActivity.adCounter > SplashActivity.bannerCount!!) {
            showCollapsibleBannerAd()
        }

        // bindViews must run before setupClickListeners, which sets listeners on the lateinit
        // drawer views that bindViews assigns. The reverse order would throw for an uninitialized
        // property.
        bindViews()
        setupClickListeners()
    }

    private fun bindViews() {
        // Each lookup is forced non-null, so a layout missing one of these IDs fails here at
        // creation and not at the first click.
        ivMenu = findViewById<ImageView>(R.id.iv_menu)!!
        changeLanguageView = findViewById<TextView>(R.id.id_change_language)!!
        privacyPolicyView = findViewById<TextView>(R.id.id_privacyPolicy)!!
        removeAdsView = findViewById<TextView>(R.id.id_removeAds)!!
        rateAppView = findViewById<TextView>(R.id.id_rateApp)!!
        shareAppView = findViewById<TextView>(R.id.id_shareApp)!!
        moreAppView = findViewById<TextView>(R.id.id_moreApps)!!
        exitAppView = findViewById<TextView>(R.id.id_exitApp)!!

        // The rating dialog needs both shared flags. The home-screen analytics call runs on every
        // creation but logs only while its pending flag is set.
        if (SplashActivity.ratingDialogEnabled && SplashActivity.maintenanceFlag) {
            showRatingDialog(this)
        }
        logHomeScreenAnalytics()
    }

    private fun openMoreAppsStore() {
        val uri = Uri.parse("market://search?q=pub:Sample Studio")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // These flags open the store search as a separate document task that leaves no history
        // entry once the user moves away.
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        )
        // Without a store app, ActivityNotFoundException falls back to the developer page on the
        // web.
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id=Demo+Labs")
                )
            )
        }
    }

    /**
     * Called from onStart only when inAppFlag is set and chatFlag is not.
     */
    private fun showNativeAd() {
        loadNativeAd()
    }

    private fun loadNativeAd() {
        // The native ad is cached on SplashActivity.langNativeAd and shared beyond this screen. If
        // an ad is already cached, it is placed at once. Otherwise one is loaded, cached, and then
        // placed in the small layout inside binding.nativeAd.
        if (SplashActivity.langNativeAd == null) {
            nativeAdHelper.loadNativeAd(this, getString(R.string.native_main), object : NativeAdHelper.AdCallback {
                    override fun onAdLoaded(ad: NativeAd) {
                        SplashActivity.langNativeAd = ad
                        nativeAdHelper.populateNativeAdView(
                            this@HomeNavigationActivity,
                            SplashActivity.langNativeAd!!,
                            R.layout.ad_helper_small_main,
                            binding.nativeAd,
                            binding.loadingAd,
                            binding.txtloading
                        )
                    }

                    // A failed load stores nothing, so the cache stays null and the next onStart
                    // with inAppFlag tries again.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                    }

                    override fun onAdDismissed() {
                    }
                })
        } else {
            nativeAdHelper.populateNativeAdView(
                this,
                SplashActivity.langNativeAd!!,
                R.layout.ad_helper_small_main,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtloading
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Defaults.counter is shared state, so it returns to 0 when this screen is destroyed. The
        // next onCreate sets it to the threshold again.
        Defaults.counter = 0
    }

    fun requestPermissions(): Boolean {
        // From Android 13 (TIRAMISU) the check asks for the granular media permissions plus
        // POST_NOTIFICATIONS. Older versions ask for read and write external storage.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

        var allPermissionsGranted = true

        Dexter.withContext(this@HomeNavigationActivity)
            .withPermissions(permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The flow moves on to notification-listener access only when every listed
                    // permission is granted. It opens the listener settings through
                    // notificationSettingsLauncher if FileNameUtils reports access off, or closes
                    // the dialog if access is already on.
                    if (report.areAllPermissionsGranted()) {
                        if (!FileNameUtils.isNotificationAccessGranted(this@HomeNavigationActivity)) {
                            try {
                                val intent = buildNotificationAccessIntent(
                                    packageName,
                                    NLService::class.java.name
                                )
                                notificationSettingsLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                Log.e("PermissActivity", "Activity not found: ${e.message}")
                            }
                        } else {
                            alertDialog?.dismiss()
                        }
                    } else {
                        // Any refusal shows the retry dialog. The permanently-denied check below
                        // can then replace it with the settings variant, because
                        // showPermissionDialog dismisses the previous dialog first.
                        allPermissionsGranted = false
                        showPermissionDialog(false) // Show dialog when not granted
                    }

                    if (report.isAnyPermissionPermanentlyDenied) {
                        showPermissionDialog(true) // Show dialog when permanently denied
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing a rationale of its
                    // own.
                    token.continuePermissionRequest()
                }
            })
            .check()
        return allPermissionsGranted
    }

    fun buildNotificationAccessIntent(
        packageName: String,
        notificationAccessServiceClassName: String
    ): Intent {
        // From Android R the intent targets the detail page of one listener, named by its
        // flattened component package/class. Before R it opens the general listener list and
        // passes the same package/class string under the fragment-args keys. For example, service
        // com.x.NLService in package com.x gives com.x/com.x.NLService.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra(
                Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME,
                ComponentName(packageName, notificationAccessServiceClassName).flattenToString()
            ).putFragmentArgs(overlayPermission)
        } else {
            val args = "$packageName/$notificationAccessServiceClassName"
            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS).apply {
                putExtra(":settings:fragment_args_key", args)
                putExtra(
                    ":settings:show_fragment_args", Bundle().apply {
                        putString(":settings:fragment_args_key", args)
                    })
            }
        }
    }

    /**
     * As a member extension, this is usable only inside this activity. It writes the value under
     * the fragment-args key and again inside a bundle under the show-args key, then returns the
     * same intent for chaining.
     */
    fun Intent.putFragmentArgs(value: String): Intent {
        putExtra(fragmentArgsKey, value)
        putExtra(showFragmentArgs, bundleOf(fragmentArgsKey to value))
        return this
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1) {
            // Both storage permissions start as granted, so one missing from the result arrays
            // keeps that default. Only an entry reported as denied makes the combined result
            // false.
            val perms = hashMapOf<String, Int>(
                Manifest.permission.READ_EXTERNAL_STORAGE to PackageManager.PERMISSION_GRANTED,
                Manifest.permission.WRITE_EXTERNAL_STORAGE to PackageManager.PERMISSION_GRANTED,
            )

            // Pairs each permission with the grant result at the same index, overwriting the
            // defaults above.
            for (i in permissions.indices) perms[permissions[i]] = grantResults[i]

            val areBothPermissionGranted =
                (perms[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED &&
                        perms[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED)

            viewModel.setPermissionsGranted(areBothPermissionGranted)
        }
    }

    override fun onRestart() {
        super.onRestart()
        bannerAd = null
        collapsibleAd = null
    }

    override fun onPause() {
        super.onPause()
        bannerAd?.destroy()
        collapsibleAd?.destroy()
    }

    override fun onStart() {
        super.onStart()
        FileNameUtils.setStatusFlag(this, true)
        SplashActivity.adsShown = false

        // Preloads an interstitial for non-premium users when none is held, for example after the
        // last one was dismissed on the way to a feature screen.
        if (!SplashActivity.isPremium && interstitialAd == null) {
            loadInterstitialAd()
        }

        // Ads are gated first by FileNameUtils.canShowAds and then by premium status. When ads are
        // blocked, the bottom card and the collapsible banner are hidden; the premium branch also
        // hides the remove-ads banner.
        if (FileNameUtils.canShowAds(this)) {
            if (!SplashActivity.isPremium) {
                if (SplashActivity.statusFlag) {
                    // adCounter is raised once per onStart. The loop body then runs once for each
                    // integer from adCounter to bannerCount inclusive: with adCounter 2 and
                    // bannerCount 3 it runs twice, and with adCounter 4 it runs zero times.
                    SplashActivity.adCounter++
                    for (i in SplashActivity.adCounter..SplashActivity.bannerCount!!) {
                        showCollapsibleBannerAd()
                    }
                } else {
                    binding.collapsibleAdView.visibility = View.GONE
                }

                // chatFlag takes priority: it hides the native ad card and shows the remove-ads
                // banner. Otherwise inAppFlag loads the native ad, and with neither flag the card
                // is hidden.
                if (SplashActivity.chatFlag) {
                    binding.bottomCardView.visibility = View.GONE
                    binding.removeadpremium.visibility = View.VISIBLE
                } else if (SplashActivity.inAppFlag) {
                    showNativeAd()
                } else {
                    binding.bottomCardView.visibility = View.GONE
                }
            } else {
                binding.bottomCardView.visibility = View.GONE
                binding.collapsibleAdView.visibility = View.GONE
                binding.removeadpremium.visibility = View.GONE
            }
        } else {
            binding.bottomCardView.visibility = View.GONE
            binding.collapsibleAdView.visibility = View.GONE
        }
    }

    private fun shareApp() {
        // Shares the store link as plain text through the system chooser.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, "WMR Recover Deleted Messages")
        val shareMessage = "Hey check out my app at: https://play.google.com/store/apps/details?id=com.app.wamr.recoverdeleted.messages.restore.deletedmessages"
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(intent, "Share app via"))
    }

    private fun showCollapsibleBannerAd() {
        // Loads the collapsible banner into collapsibleAdView through BannerAdHelper with the
        // collapse ad unit string; closing the banner triggers nothing here.
        bannerAdHelper.loadCollapsible(this, binding.collapsibleAdView, getString(R.string.banner_collapse_ad), object : CollapsibleAdListener {
                override fun onAdClosed() {
                }
            })
    }

    private fun loadInterstitialAd() {
        // Loading is asynchronous and interstitialAd is set only in onAdLoaded. Clicks before
        // that, or after a failed load, open their screen without an ad.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this, getString(R.string.inters_splash), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: " + adError.message)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    interstitialAd = ad
                }
            }
        )
    }

    private fun openScreen(screen: Int) {
        // Maps screen codes to destinations: 1 ChatMainActivity, 2 WhatsappStatusActivity, 3
        // ChatMainBusActivity, 4 WhatsappBusStatusActivity, 5 TextWatcherActivity, 6
        // CleanerActivity, 7 BlankTextActivity, and 8 and 9 ShowRecoverMediaActivity. Any other
        // code does nothing.
        when (screen) {
            1 -> {
                currentIntent = Intent(this@HomeNavigationActivity, ChatMainActivity::class.java)
                startActivity(currentIntent)
            }
            2 -> {
                currentIntent = Intent(this@HomeNavigationActivity, WhatsappStatusActivity::class.java)
                startActivity(currentIntent)
            }
            3 -> {
                currentIntent = Intent(this@HomeNavigationActivity, ChatMainBusActivity::class.java)
                startActivity(currentIntent)
            }
            4 -> {
                currentIntent = Intent(this@HomeNavigationActivity, WhatsappBusStatusActivity::class.java)
                startActivity(currentIntent)
            }
            5 -> {
                currentIntent = Intent(this@HomeNavigationActivity, TextWatcherActivity::class.java)
                startActivity(currentIntent)
            }
            6 -> {
                currentIntent = Intent(this@HomeNavigationActivity, CleanerActivity::class.java)
                startActivity(currentIntent)
            }
            7 -> {
                currentIntent = Intent(this@HomeNavigationActivity, BlankTextActivity::class.java)
                startActivity(currentIntent)
            }
            8 -> {
                // Codes 8 and 9 open the same screen and differ only in the media type stored
                // under Defaults.mediaKeyName: images or videos.
                currentIntent = Intent(this@HomeNavigationActivity, ShowRecoverMediaActivity::class.java)
                val bundle = Bundle()
                bundle.putString(Defaults.mediaKeyName, "images")
                currentIntent!!.putExtras(bundle)
                startActivity(currentIntent)
            }
            9 -> {
                currentIntent = Intent(this@HomeNavigationActivity, ShowRecoverMediaActivity::class.java)
                val bundle = Bundle()
                bundle.putString(Defaults.mediaKeyName, "videos")
                currentIntent!!.putExtras(bundle)
                startActivity(currentIntent)
            }
        }
    }

    /**
     * With an ad, the target screen opens from the ad callbacks, either after dismissal or after a
     * failed show; the callback is assigned straight after show() on the main thread. With no ad
     * loaded, the screen opens at once.
     */
    private fun showInterstitialThen(screen: Int) {
        if (interstitialAd == null) return openScreen(screen)
        interstitialAd?.show(this)
        // splashAdEnabled stays false while the ad is up and is set back to true on dismissal.
        SplashActivity.splashAdEnabled = false
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                // Clearing the used ad lets the next onStart, for example on return from the
                // opened screen, load a fresh one.
                interstitialAd = null
                openScreen(screen)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e("TAG", "Admob Interstitial Ad failed to show." + adError.message)
                openScreen(screen)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        }
    }

    private fun logScreenEvent(screenClass: String, value: String, eventCode: String) {
        val analyticsBundle = Bundle()

        analyticsBundle.putString("screen_class", screenClass)

        // eventCode picks both the parameter name and the event name. Code 05, the only code this
        // activity passes, adds event_Exit with the value and logs be_exit. An unknown code adds
        // only screen_class and logs button_event.
        when (eventCode) {
            "01" -> analyticsBundle.putString("event_Recovery", value)
            "02" -> analyticsBundle.putString("event_Status", value)
            "03" -> analyticsBundle.putString("event_Business_Recovery", value)
            "04" -> analyticsBundle.putString("event_Business_Status", value)
            "05" -> analyticsBundle.putString("event_Exit", value)
        }

        val event = when (eventCode) {
            "01" -> "be_waRecovery"
            "02" -> "be_waStatus"
            "03" -> "be_wabRecovery"
            "04" -> "be_wabStatus"
            "05" -> "be_exit"
            else -> "button_event"
        }

        // firebaseAnalytics is assigned in onCreate, so this call relies on onCreate having run.
        firebaseAnalytics!!.logEvent(event, analyticsBundle)
    }

    private fun logRecoveryAnalytics() {
        // Each of these helpers builds a fresh AnalyticsLogger and logs only while its
        // SplashActivity flag is set, then clears the flag, so one raise yields one event. Here
        // langAdEnabled gates the recovery event.
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        if (SplashActivity.langAdEnabled) {
            analyticsHelper!!.logRecovery()
            SplashActivity.langAdEnabled = false
        }
    }

    private fun logStatusAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        // Gated by statusEventPending, which is separate from statusAdEnabled, the flag used for
        // business status.
        if (SplashActivity.statusEventPending) {
            analyticsHelper!!.logStatus()
            SplashActivity.statusEventPending = false
        }
    }

    private fun logVideoAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        // chatAdEnabled is shared with the business recovery and image helpers. Whichever of the
        // three runs first logs and clears it, and the other two log nothing until the flag is
        // raised again.
        if (SplashActivity.chatAdEnabled) {
            analyticsHelper!!.logVideoRecovery()
            SplashActivity.chatAdEnabled = false
        }
    }

    private fun logCleanerAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        if (SplashActivity.cleanerEventPending) {
            analyticsHelper!!.logCleaner()
            SplashActivity.cleanerEventPending = false
        }
    }

    private fun logBusinessRecoveryAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        if (SplashActivity.chatAdEnabled) {
            analyticsHelper!!.logBusRecovery()
            SplashActivity.chatAdEnabled = false
        }
    }

    private fun logImageAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        if (SplashActivity.chatAdEnabled) {
            analyticsHelper!!.logImgRecovery()
            SplashActivity.chatAdEnabled = false
        }
    }

    private fun logBlankTextAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        // htuAdEnabled is the once-only gate for the blank text event.
        if (SplashActivity.htuAdEnabled) {
            analyticsHelper!!.logBlankText()
            SplashActivity.htuAdEnabled = false
        }
    }

    private fun logHomeScreenAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        // Called from bindViews, so this event can be logged only during a creation of this
        // screen, never on a return through onStart.
        if (SplashActivity.homeScreenEventPending) {
            analyticsHelper!!.logHomeScreen()
            SplashActivity.homeScreenEventPending = false
        }
    }

    private fun logBusinessStatusAnalytics() {
        analyticsHelper = AnalyticsLogger(this, firebaseAnalytics!!)
        // statusAdEnabled is the once-only gate for the business status event.
        if (SplashActivity.statusAdEnabled) {
            analyticsHelper!!.logBusStatus()
            SplashActivity.statusAdEnabled = false
        }
    }

    fun openAppSettings(context: Context) {
        // Opens this package's system details page through settingsLauncher, so returning from it
        // re-runs the permission check.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        settingsLauncher.launch(intent)
    }

    private fun openAppInStore() {
        val appPackageName = "com.app.wamr.recoverdeleted.messages.restore.deletedmessages"
        val uri = Uri.parse("market://details?id=$appPackageName")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)

        // Unlike the other store links, this one has no web fallback: without a store app it only
        // shows a toast.
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.unabletofindthisapp), Toast.LENGTH_LONG).show()
        }
    }

    private fun showPermissionDialog(permanentlyDenied: Boolean) {
        // Only one permission dialog exists at a time; the earlier one is dismissed before the new
        // one replaces alertDialog.
        alertDialog?.dismiss()

        val view = LayoutInflater.from(this).inflate(R.layout.permission_dialog_warning, null)
        // Not cancelable, so the dialog stays until a grant path or a launcher callback dismisses
        // it.
        val builder = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(false)

        // While permissions can still be requested, the button retries the runtime request. Once
        // any permission is permanently denied, it opens app settings instead, since the system no
        // longer shows its prompt then.
        view.findViewById<AppCompatButton>(R.id.permissions_btn)!!.setOnClickListener {
            when {
                !permanentlyDenied -> requestPermissions()
                else -> openAppSettings(this)
            }
        }

        alertDialog = builder.create()
        // The transparent window background lets the inflated layout's own shape show.
        alertDialog?.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this,
                android.R.color.transparent
            )
        )
        alertDialog?.show()
    }

    private fun setupClickListeners() {
        // The drawer is set up first, so the toggle and full-width sizes are in place before the
        // menu listeners are attached.
        setupDrawer()

        // The premium screen opened from this banner gets banner_click set to true; the drawer's
        // remove-ads item opens it without that extra.
        binding.removeadpremium.setOnClickListener {
            val bundle = Bundle().also {
                it.putBoolean("banner_click", true)
            }
            startActivity(Intent(this, PremiumActivity::class.java).putExtras(bundle))
        }

        binding.waRecoveryBtn.setOnClickListener {
            // When lastClick() returns true, the click is dropped before any logging or counter
            // change.
            if (lastClick()) return@setOnClickListener
            logRecoveryAnalytics()

            // For the chat, status, image, video and cleaner buttons, a premium user opens the
            // screen directly and Defaults.counter is left untouched.
            if (!SplashActivity.isPremium) {
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    showInterstitialThen(1)
                    // Reset right after the ad is started and before its callbacks run, so the
                    // next counted click starts from 0.
                    Defaults.counter = 0
                } else {
                    Defaults.counter++
                    openScreen(1)
                }
            } else {
                openScreen(1)
            }
        }

        binding.waStatusBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logStatusAnalytics()
            if (!SplashActivity.isPremium) {
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    showInterstitialThen(2)
                    Defaults.counter = 0
                } else {
                    Defaults.counter++
                    openScreen(2)
                }
            } else {
                openScreen(2)
            }
        }

        binding.wabRecoveryBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logBusinessRecoveryAnalytics()
            // This button, the business status button and the blank text button advance the
            // counter for every user, but only a non-premium user gets the interstitial.
            if (!SplashActivity.isPremium && Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                showInterstitialThen(3)
                Defaults.counter = 0
            } else {
                Defaults.counter++
                openScreen(3)
            }
        }

        binding.imgRecoveryBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logImageAnalytics()

            if (!SplashActivity.isPremium) {
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    showInterstitialThen(8)
                    Defaults.counter = 0
                } else {
                    Defaults.counter++
                    openScreen(8)
                }
            } else {
                openScreen(8)
            }
        }

        binding.videoRecoveryBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logVideoAnalytics()

            if (!SplashActivity.isPremium) {
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    showInterstitialThen(9)
                    Defaults.counter = 0
                } else {
                    Defaults.counter++
                    openScreen(9)
                }
            } else {
                openScreen(9)
            }
        }

        binding.wabStatusBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logBusinessStatusAnalytics()
            if (!SplashActivity.isPremium && Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                showInterstitialThen(4)
                Defaults.counter = 0
            } else {
                Defaults.counter++
                openScreen(4)
            }
        }

        // The menu icon toggles the drawer, closing it when it is open and opening it otherwise.
        ivMenu.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        // The text watcher button logs nothing and neither checks nor changes Defaults.counter.
        binding.textWatcherBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            openScreen(5)
        }

        binding.cleanerBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logCleanerAnalytics()
            if (!SplashActivity.isPremium) {
                if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                    showInterstitialThen(6)
                    Defaults.counter = 0
                } else {
                    Defaults.counter++
                    openScreen(6)
                }
            } else {
                openScreen(6)
            }
        }

        binding.blankBtn.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            logBlankTextAnalytics()
            if (!SplashActivity.isPremium && Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                showInterstitialThen(7)
                Defaults.counter = 0
            } else {
                Defaults.counter++
                openScreen(7)
            }
        }

        // The crown opens the purchase screen for non-premium users and the purchased-state screen
        // for premium ones.
        binding.animViewCrown.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (!SplashActivity.isPremium) {
                startActivity(Intent(this, PremiumActivity::class.java))
            } else {
                startActivity(Intent(this, PurchasedActivity::class.java))
            }
        }

        // This and most other drawer items close the drawer before starting their action, so it is
        // shut when the user comes back.
        moreAppView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            openMoreAppsStore()
        }

        rateAppView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            openAppInStore()
        }

        shareAppView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            shareApp()
        }

        exitAppView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // Logged before the dialog opens, so an exit that is then canceled still counts.
            logScreenEvent("HomeScreen", "exitAppBtn", "05")
            showExitDialog(this)
        }

        privacyPolicyView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // NavigationLogger receives Navigation as the source name along with this activity.
            NavigationLogger.openPrivacyPolicy(this, "Navigation")
        }

        // This item leaves the drawer open while the premium screen starts.
        removeAdsView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        changeLanguageView.setOnClickListener {
            if (lastClick()) return@setOnClickListener
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            // Passes KEY_BOOLEAN_VALUE as true to LanguageActivity.
            startActivity(Intent(this, LanguageActivity::class.java).putExtra("KEY_BOOLEAN_VALUE", true))
        }
    }
}
