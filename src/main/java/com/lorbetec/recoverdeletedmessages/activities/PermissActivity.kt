/*
 * Runs a setup screen where the user must turn on two switches before the grant button moves on to
 * PremiumActivity. One switch sends the user to the system notification-listener settings for
 * NLService, and the other requests storage or media permissions. onCreate wires the switch
 * listeners and uses SplashActivity's isPremium and recoverFlag flags to decide whether the bottom
 * ad card is shown or hidden. Permission requests come back to onRequestPermissionsResult, which
 * accepts the result, shows a rationale dialog that can run checkPermissions again, or opens the
 * app's detail settings. onStart checks again, each time the screen comes to the front, whether
 * NLService is actually running while its switch is on.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import app.ads.NativeAdHelper
import com.google.android.gms.ads.LoadAdError
import dialogs.AlertBuilder
import dialogs.AlertType
import app.analytics.AnalyticsLogger
import base.BaseActivity
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.services.NLService
import app.ui.binding.PermissionsBinding
import dialogs.BaseDialogListener
import media.MediaAccess
import com.google.android.gms.ads.nativead.NativeAd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * of binding refers to the views on screen.
     */
    private val binding: PermissionsBinding by lazy { PermissionsBinding.inflate(layoutInflater) }
    private val adHelper: NativeAdHelper by lazy { NativeAdHelper() }
    /**
     * Assigned in onCreate before initAnalytics runs; initAnalytics dereferences it with !!, so
     * that order must be kept.
     */
    private var analytics: FirebaseAnalytics? = null
    private lateinit var analyticsHelper: AnalyticsLogger
    /**
     * createNotificationListenerIntent and addFragmentArgs use these two keys to put the same
     * value twice: once as a plain string extra and once inside a Bundle.
     */
    private val fragmentArgsKey = ":settings:fragment_args_key"
    private val showFragmentArgs = ":settings:show_fragment_args"
    private val systemAlertWindow = "system_alert_window"
    /**
     * Holds an empty dialog built in onCreate, so onStart can call dismiss before any real dialog
     * exists; onStart replaces it whenever it shows its own dialog.
     */
    private lateinit var alertDialog: androidx.appcompat.app.AlertDialog
    private lateinit var builder: androidx.appcompat.app.AlertDialog.Builder

    /**
     * checkPermissions and MediaAccess.request share this code, and onRequestPermissionsResult
     * ignores results that carry any other code.
     */
    private val permissionRequestCode = 1


    /**
     * Called only from showNativeAd, when no ad is cached yet; R.string.native_splash supplies the
     * ad unit id.
     */
    private fun loadNativeAd() {
        adHelper.loadNativeAd(
            this,
            getString(R.string.native_splash),
            object : NativeAdHelper.AdCallback {
                override fun onAdClicked() {
                    TODO("Not yet implemented")
                }

                override fun onAdLoaded(nativeAd: NativeAd) {


                    // Caches the loaded ad in SplashActivity.recoverMediaNativeAd so later screens can show it
                    // without loading again.
                    SplashActivity.recoverMediaNativeAd = nativeAd
                    adHelper.populateNativeAdView(
                        this@PermissActivity,
                        SplashActivity.recoverMediaNativeAd!!,
                        R.layout.ad_helper,
                        binding.nativeAd,
                        binding.loadingAd,
                        binding.txtloading
                    )

                }

                // A failed load leaves the cache null, so the next showNativeAd call tries to load
                // again.
                override fun onAdFailedToLoad(adError: LoadAdError) {


                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        SplashActivity.adsShown = true

        analytics = FirebaseAnalytics.getInstance(this)

        // The ad card stays visible only for a non-premium user with recoverFlag set; the other
        // two cases hide bottomCardView.
        if ( !SplashActivity.isPremium ) {

            if (SplashActivity.recoverFlag) {
                showNativeAd()
            } else {
                binding.bottomCardView.visibility = View.GONE

            }

        } else {
            binding.bottomCardView.visibility = View.GONE

        }
        initAnalytics()

        // Placeholder dialog so alertDialog is initialised before onStart first reads it.
        builder = androidx.appcompat.app.AlertDialog.Builder(this)
        alertDialog = builder.create()

        // Turning the switch on leaves it checked and opens the listener settings page; onStart
        // later checks whether NLService is really running. Turning it off only unchecks it.
        binding.waServiceswitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.waServiceswitch.isChecked = isServiceRunning(NLService::class.java)
                binding.waServiceswitch.isChecked = true
                try {
                    // The fully qualified class name; createNotificationListenerIntent pairs it
                    // with packageName to build a ComponentName.
                    val componentName = NLService::class.java.name
                    val intent = createNotificationListenerIntent(packageName, componentName)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("PermissActivity", "Activity not found: ${e.message}")
                }
            } else {
                binding.waServiceswitch.isChecked = false
            }
        }

        binding.storageswitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                if (checkPermissions()) {
                    // The result comes back to onRequestPermissionsResult under permissionRequestCode.
                    MediaAccess.request(this@PermissActivity, permissionRequestCode)
                } else {
                    checkPermissions()
                }
            } else {
                binding.storageswitch.isChecked = false
            }
        }

        // The check reads only the two switch states, not the granted permissions; if either
        // switch is off, a non-cancelable failure alert appears and the screen stays open.
        binding.grantPermissionBtn.setOnClickListener {
            if (binding.waServiceswitch.isChecked && binding.storageswitch.isChecked) {
                val i = Intent(this@PermissActivity, PremiumActivity::class.java)
                startActivity(i)
                finish()
            } else {
                AlertBuilder.create(this@PermissActivity)
                    .type(AlertType.FAILED)
                    .title("Oops...")
                    .message("Permissions not Granted!")
                    .cancelable(false)
                    .show(object : BaseDialogListener() {
                        override fun onDismiss(dialog: Dialog) {
                            super.onDismiss(dialog)
                        }
                    })
            }
        }
    }


    // Requests whichever storage/media permissions are still missing; returns true when none are.
    private fun checkPermissions(): Boolean {
        // From API 33 the granular media permissions are checked; below that, readAudioPermission
        // holds the WRITE_EXTERNAL_STORAGE state and readImagePermission holds the
        // READ_EXTERNAL_STORAGE state.
        val readImagePermission: Int
        val readAudioPermission: Int

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readImagePermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES)
            readAudioPermission =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO)

        } else {
            readImagePermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            readAudioPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
        }

        // Entries are added in the order audio, images, video, notifications. Example: on API 33
        // with only images granted and notifications not granted, the list becomes
        // READ_MEDIA_AUDIO, READ_MEDIA_VIDEO, POST_NOTIFICATIONS.
        val listRequestPermission: MutableList<String> = ArrayList()

        if (readAudioPermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listRequestPermission.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                listRequestPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        if (readImagePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listRequestPermission.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                listRequestPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // Video and notification permissions exist only from API 33, so older devices have nothing
        // to add here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_VIDEO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listRequestPermission.add(Manifest.permission.READ_MEDIA_VIDEO)
            }
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                listRequestPermission.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // Returns false whenever a request was sent. The answer arrives later and asynchronously
        // in onRequestPermissionsResult, not in this call.
        if (listRequestPermission.isNotEmpty()) {
            val strRequestPermission = listRequestPermission.toTypedArray()
            ActivityCompat.requestPermissions(
                this,
                strRequestPermission,
                permissionRequestCode
            )
            return false
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // The map is prefilled with GRANTED for the two permissions that decide the outcome. A
            // permission left out of this request, because it was already granted, therefore still
            // counts as granted. Example: on API 33 with images already granted, the request holds
            // audio, video and notifications, so images keeps its prefilled GRANTED and video gets
            // the real result.
            val mapPermissionResult = HashMap<String, Int>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mapPermissionResult[Manifest.permission.READ_MEDIA_IMAGES] =
                    PackageManager.PERMISSION_GRANTED
                mapPermissionResult[Manifest.permission.READ_MEDIA_VIDEO] =
                    PackageManager.PERMISSION_GRANTED
                binding.storageswitch.isChecked = true
            } else {
                mapPermissionResult[Manifest.permission.WRITE_EXTERNAL_STORAGE] =
                    PackageManager.PERMISSION_GRANTED
                mapPermissionResult[Manifest.permission.READ_EXTERNAL_STORAGE] =
                    PackageManager.PERMISSION_GRANTED
                binding.storageswitch.isChecked = true
            }
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // skips the whole evaluation.
            if (grantResults.isNotEmpty()) {
                for (i in permissions.indices) {
                    // Real results overwrite the prefilled entries. Audio and notification results
                    // are stored too, but only images and video (or the two external-storage
                    // permissions) are checked below.
                    mapPermissionResult[permissions[i]] = grantResults[i]
                }

                // read media permissions
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if ((mapPermissionResult[Manifest.permission.READ_MEDIA_IMAGES] == PackageManager.PERMISSION_GRANTED)
                        && (mapPermissionResult[Manifest.permission.READ_MEDIA_VIDEO] == PackageManager.PERMISSION_GRANTED)
                    ) {

                        Log.d("perms", "PermissionsOk")
                    } else {

                        // A rationale is available when the user denied but can still be asked. If
                        // neither permission offers one (for example after "don't ask again"), the
                        // else branch unchecks the switch and opens the app's settings page
                        // instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                            || ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_MEDIA_VIDEO
                            )
                        ) {

                            AlertBuilder.create(this)
                                .type(AlertType.IOS)
                                .title("Permission Dialog")
                                .message("Grant necessary Permissions to proceed")
                                .cancelable(false)
                                .show(object : BaseDialogListener() {
                                    override fun onNegative(dialog: Dialog) {
                                        super.onNegative(dialog)
                                        binding.storageswitch.isChecked = false
                                    }

                                    override fun onPositive(dialog: Dialog) {
                                        super.onPositive(dialog)
                                        binding.storageswitch.isChecked = true
                                        // Sends a new request for whatever is still missing, and
                                        // its result comes back into this same method.
                                        checkPermissions()
                                        dialog.cancel()

                                    }


                                })


                        } else {
                            binding.storageswitch.isChecked = false
                            openAppSettings()
                        }
                    }
                } else {

                    // Same decision as the API 33 branch, applied to the two external-storage
                    // permissions.
                    if ((mapPermissionResult[Manifest.permission.WRITE_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED)
                        && (mapPermissionResult[Manifest.permission.READ_EXTERNAL_STORAGE] == PackageManager.PERMISSION_GRANTED)
                    ) {

                        Log.d("perms", "PermissionsOk")
                    } else {

                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        ) {
                            AlertBuilder.create(this)
                                .type(AlertType.IOS)
                                .title("Permission Dialog")
                                .message("Grant necessary Permissions to proceed")
                                .cancelable(false)
                                .show(object : BaseDialogListener() {
                                    override fun onNegative(dialog: Dialog) {
                                        super.onNegative(dialog)
                                        binding.storageswitch.isChecked = false
                                    }

                                    override fun onPositive(dialog: Dialog) {
                                        super.onPositive(dialog)
                                        binding.storageswitch.isChecked = true
                                        checkPermissions()
                                        dialog.cancel()

                                    }


                                })

                        } else {
                            binding.storageswitch.isChecked = false
                            openAppSettings()
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens this app's detail page in system settings, identified by a package: URI built from
     * packageName.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.fromParts("package", this.packageName, null)
        startActivity(intent)
    }

    /**
     * Runs on first start and again each time the user returns from the settings screens opened
     * above. While the switch is on and NLService is not found, a non-cancelable dialog offers to
     * reopen the listener settings or to uncheck the switch.
     */
    override fun onStart() {
        super.onStart()
        if (binding.waServiceswitch.isChecked) {
            if (!isServiceRunning(NLService::class.java)) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Permission Dialog")
                builder.setMessage("Grant necessary Permissions to proceed")
                builder.setCancelable(false)
                builder.setIcon(android.R.drawable.ic_dialog_alert)
                builder.setPositiveButton("Allow") { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("app_package", packageName)
                            .putExtra("app_uid", applicationInfo.uid)
                            .putExtra("android.provider.extra.APP_PACKAGE", packageName)
                    )
                }
                builder.setNegativeButton("Deny") { _, _ ->
                    alertDialog.cancel()
                    binding.waServiceswitch.isChecked = false
                }

                // Replaces the stored dialog so that later dismiss or cancel calls act on the one
                // actually shown.
                alertDialog = builder.create()
                alertDialog.setCancelable(false)

                alertDialog.show()
            } else {

                // Dismisses whatever dialog alertDialog currently holds, either the placeholder
                // from onCreate or one shown on an earlier start.
                alertDialog.dismiss()
            }
        } else if (binding.waServiceswitch.isChecked && isServiceRunning(NLService::class.java)) {
            alertDialog.dismiss()
        }
    }

    /**
     * Compares the class name against every running service; a null list counts as not running.
     * Since API 26, getRunningServices lists only the caller's own services, so this finds
     * NLService only when it runs within this app.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val services = manager.getRunningServices(Int.MAX_VALUE)

        return services?.any { serviceClass.name == it.service.className } ?: false
    }


    // On API 30+ opens the listener's own detail page, otherwise the general listener
    // settings with the given component passed as the highlighted fragment argument.
    fun createNotificationListenerIntent(
        packageName: String,
        notificationAccessServiceClassName: String,
    ): Intent {
        // flattenToString joins the package and class with a slash. Example: package "a.b" and
        // class "a.b.X" give "a.b/a.b.X".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val componentName = ComponentName(packageName, notificationAccessServiceClassName).flattenToString()
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS)
                .putExtra(Settings.EXTRA_NOTIFICATION_LISTENER_COMPONENT_NAME, componentName)
            // In this branch, addFragmentArgs puts the systemAlertWindow value, not the component
            // string, under the fragment-args keys.
            addFragmentArgs(intent, systemAlertWindow)
        } else {
            // Before API 30, the "package/class" string goes under both keys, as a plain extra and
            // inside the Bundle.
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            val bundle =
                bundleOf(fragmentArgsKey to "$packageName/$notificationAccessServiceClassName")
            intent
                .putExtra(fragmentArgsKey, "$packageName/$notificationAccessServiceClassName")
                .putExtra(showFragmentArgs, bundle)
        }
    }

    /**
     * Returns the same intent it was given, so the caller can use the call directly as its result.
     */
    private fun addFragmentArgs(intent: Intent, value: String): Intent {
        intent.putExtra(fragmentArgsKey, value)
        val bundle = bundleOf(fragmentArgsKey to value)
        return intent.putExtra(showFragmentArgs, bundle)
    }

    /**
     * The permission-screen event is logged once: the shared flag is cleared right after logging,
     * so reopening this screen logs nothing until some other code sets the flag to true again.
     */
    private fun initAnalytics() {
        analyticsHelper = AnalyticsLogger(this, analytics!!)


        if (SplashActivity.permissionScreenEventPending) {
            analyticsHelper.logPermissionScreen()

            SplashActivity.permissionScreenEventPending = false
        }
    }

    /**
     * Reuses the ad cached in SplashActivity.recoverMediaNativeAd when present, and loads a new one only when
     * it is null.
     */
    private fun showNativeAd() {
        // Both branches fill the same ad views; the loading path does so only after its callback
        // reports success.
        if (SplashActivity.recoverMediaNativeAd != null) {
            adHelper.populateNativeAdView(
                this,
                SplashActivity.recoverMediaNativeAd!!,
                R.layout.ad_helper,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtloading
            )
        } else {
            loadNativeAd()
        }
    }

}
