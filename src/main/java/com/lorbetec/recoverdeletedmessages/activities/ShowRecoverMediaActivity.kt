/*
 * Lists recovered images or videos for one media kind named in the launching intent, and lets the
 * user open, preview or delete each entry, with native and interstitial ads for users who are not
 * premium. onCreate reads the kind and calls loadMedia, which fetches files from MediaStoreHelper,
 * filters them by extension into mediaFiles and builds a new StatusAdapter whose delete callback
 * leads to requestDelete. On Android 11 and later a delete goes through a system MediaStore delete
 * request whose result arrives in deleteLauncher; on older versions a custom snackbar asks for
 * confirmation and DeleteFileListener deletes the file by path. mediaFiles is the list shared by
 * both delete paths and the preview callback, so it has to match what the adapter shows. Back
 * presses are counted in Defaults.counter, which decides whether the interstitial plays before the
 * screen closes.
 */
package com.lorbetec.recoverdeletedmessages.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentSender
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import model.StatusModel
import app.statuses.StatusAdapter
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.snackbar.Snackbar
import com.lorbetec.recoverdeletedmessages.activities.preview.PreviewActivity
import app.ui.binding.ShowRecoverMediaBinding
import app.ui.animation.FadeItemAnimator
import dialogs.AlertBuilder
import dialogs.AlertType
import dialogs.BaseDialogListener
import app.media.Defaults
import app.media.FileNameUtils
import app.media.MediaStoreHelper
import app.media.ViewVisibilityUtils
import app.ads.NativeAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class ShowRecoverMediaActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * reuses that same binding.
     */
    private val binding: ShowRecoverMediaBinding by lazy {
        ShowRecoverMediaBinding.inflate(
            layoutInflater
        )
    }
    val adHelper: NativeAdHelper by lazy { NativeAdHelper() }
    private lateinit var adapter: StatusAdapter
    /**
     * Stays null until the load callback in loadInterstitialAd hands an ad to setInterstitialAd;
     * while it is null, showInterstitialAd closes the screen at once.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Replaced on every loadMedia call; both delete paths find entries with indexOf and remove, so
     * they rely on StatusModel equality.
     */
    private var mediaFiles: ArrayList<StatusModel> = ArrayList()
    /**
     * Empty until the coroutine in onCreate reads the intent extra; "images" selects the image
     * filter and the image ad, and any other value selects the video ones.
     */
    private var mediaType = ""

    // URIs passed to the pending system delete request
    private val pendingUris = mutableListOf<Uri>()
    /**
     * Reading this lateinit before the first requestDelete on Android 11+ would throw, which is
     * why the result handler checks isInitialized first.
     */
    private lateinit var pendingDeleteFile: StatusModel
    /**
     * Registered as a field initializer, so registration happens when the activity is constructed,
     * before it starts, as the Activity Result API requires.
     */
    private val deleteLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result != null) {
                try {
                    // When the user denies the system dialog, the result is RESULT_CANCELED with
                    // no data, so the cancel alert shows; any other code or data, including
                    // RESULT_CANCELED with an intent attached, takes the success branch.
                    if (result.resultCode == Activity.RESULT_CANCELED && result.data == null) {
                        pendingUris.clear()
                        AlertBuilder.create(this)
                            .type(AlertType.ALERT)
                            .title("Oops...")
                            .message(getString(R.string.file_deletion_cancel))
                            .cancelable(false)
                            .show(object : BaseDialogListener() {
                                override fun onShown(dialog: Dialog) {
                                    super.onShown(dialog)
                                }
                            })
                    } else {
                        // pendingDeleteFile is assigned in requestDelete before the request
                        // launches, so it holds the item this result belongs to. A screen
                        // re-created while the request was open has none; its own load lists
                        // what is left.
                        if (::pendingDeleteFile.isInitialized && mediaFiles.contains(pendingDeleteFile)) {
                            // The index is read before removal because notifyItemRemoved needs the
                            // old slot: with five items and the deleted one at index 3, index 3 is
                            // removed and then reported.
                            val position = mediaFiles.indexOf(pendingDeleteFile)
                            mediaFiles.remove(pendingDeleteFile)
                            adapter.notifyItemRemoved(position)
                        }
                        AlertBuilder.create(this)
                            .type(AlertType.SUCCESS)
                            .title("Done")
                            .message(getString(R.string.file_deletion))
                            .cancelable(false)
                            .show(object : BaseDialogListener() {
                                override fun onShown(dialog: Dialog) {
                                    super.onShown(dialog)
                                }
                            })
                    }
                } catch (e: SecurityException) {
                    // A SecurityException thrown while the result is handled is logged and
                    // reported as a failed deletion instead of crashing the callback.
                    Log.e("DELETE", e.message.toString())
                    AlertBuilder.create(this)
                        .type(AlertType.FAILED)
                        .title("Oops...")
                        .message(getString(R.string.file_deletion_error))
                        .cancelable(false)
                        .show(object : BaseDialogListener() {
                            override fun onShown(dialog: Dialog) {
                                super.onShown(dialog)
                            }
                        })
                }
            }
        }

    // Ask system to delete given URIs (Android 11+). Launch the resulting intent.
    private fun requestDelete(
        statusModel: StatusModel,
        position: Int
    ) {
        // MediaStore.createDeleteRequest exists only from API 30 (R), so earlier versions fall
        // back to the snackbar confirmation and a direct file delete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // The list is cleared and refilled with one URI, so each system request covers
                // exactly the file that was tapped.
                pendingUris.clear()
                pendingDeleteFile = statusModel
                pendingUris.add(statusModel.uri)
                val pi = MediaStore.createDeleteRequest(contentResolver, pendingUris)
                deleteLauncher.launch(
                    IntentSenderRequest.Builder(pi.intentSender).build()
                )
            } catch (e: IntentSender.SendIntentException) {
                // Ignored
            }
        } else {
            // For older Android versions, confirm and delete the file directly
            CoroutineScope(Dispatchers.Main).launch {
                // The adapter calls requestDelete from an IO coroutine, and the snackbar has to be
                // built and shown on the main thread, so this switches to Main.
                showDeleteSnackbar(statusModel)
            }
        }
    }

    private fun showDeleteSnackbar(statusModel: StatusModel) {
        // The text stays empty because the visible content is the inflated custom layout; 8000 is
        // a custom duration in milliseconds.
        val snackbar =
            Snackbar.make(binding.root, "", 8000)
        val view =
            layoutInflater.inflate(R.layout.snackbar_custom_view_deletion, null)
        // The non-null assertions throw if the deletion layout lacks either button id.
        val btnDelete = view.findViewById<TextView>(R.id.delete_btn)!!
        val btnCancel = view.findViewById<TextView>(R.id.cancel_btn)!!
        // A transparent background and zero padding leave only the custom view visible inside the
        // snackbar.
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)
        ViewVisibilityUtils.setOnClick(btnDelete,
            DeleteFileListener(statusModel, snackbar)
        )
        ViewVisibilityUtils.setOnClick(btnCancel) {
            AlertBuilder.create(this).type(AlertType.ALERT).title("Oops...")
                .message("Deletion Canceled").cancelable(false)
                .show(object : BaseDialogListener() {

                })
            snackbar.dismiss()
        }
        // The layout params are changed and then set back onto the view so the snackbar is centred
        // vertically.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        snackbar.view.layoutParams = params
        // Index 0 places the custom view ahead of the snackbar's own children.
        snackbarLayout.addView(view, 0)
        snackbar.show()
    }

    /**
     * Implements the (View) -> Unit function type so it can be passed to
     * ViewVisibilityUtils.setOnClick, and is inner so it can reach mediaFiles, adapter and
     * loadMedia.
     */
    private inner class DeleteFileListener(
        private val model: StatusModel,
        private val snackbar: Snackbar
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            // Deletes by file path, which this screen only does on the pre-Android 11 path.
            val filePath = File(model.path)
            if (filePath.exists()) {
                if (filePath.delete()) {
                    AlertBuilder.create(this@ShowRecoverMediaActivity)
                        .type(AlertType.SUCCESS)
                        .title("Done")
                        .message(getString(R.string.file_deletion))
                        .cancelable(false)
                        .show(object : BaseDialogListener() {})
                    // A successful delete reloads the whole list, and that reload replaces both
                    // mediaFiles and the adapter.
                    loadMedia(
                        mediaType
                    )

                } else {
                    AlertBuilder.create(this@ShowRecoverMediaActivity).type(AlertType.ALERT)
                        .title("Oops...").message("Deletion Cancelled!")
                        .cancelable(false).show(object : BaseDialogListener() {

                        })
                }
            } else {
                AlertBuilder.create(this@ShowRecoverMediaActivity).type(AlertType.FAILED)
                    .title("Oops...").message("File Not Found!")
                    .cancelable(false).show(object : BaseDialogListener() {

                    })
            }

            // The entry leaves the list once its file is gone, also when it was missing; a failed
            // delete() keeps it. After a successful delete the reloaded list lacks it already.
            val position = mediaFiles.indexOf(model)
            if (!filePath.exists() && mediaFiles.remove(model)) adapter.notifyItemRemoved(position)
            snackbar.dismiss()
        }
    }

    /**
     * The parameter only reaches the adapter's mediaType; the MediaStoreHelper query and the
     * extension filter both read the mediaType field.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun loadMedia(
        mediaKeyName: String
    ) {
        mediaFiles = ArrayList()
        val files = MediaStoreHelper.getRecoveredFiles(
            this,
            mediaType
        )
        mediaFiles.clear()
        for (file in files) {
            // Example: for "images", "a.jpg" and "b.png" are kept, and "c.JPG" is dropped because
            // endsWith is case-sensitive; any other kind keeps only names ending in ".mp4".
            if (mediaType == "images") {
                if (File(file.path).name.endsWith(".jpg") || File(file.path).name.endsWith(".png"))
                    mediaFiles.add(file)
            } else {
                if (File(file.path).name.endsWith(".mp4"))
                    mediaFiles.add(file)
            }

        }

        // A new adapter is built on every load, so its callbacks always close over the mediaFiles
        // list created by this call.
        adapter = StatusAdapter(
            requestName = "downloads",
            mediaType = mediaKeyName,
            context = this,
            onDownloadOrDelete = { statusModel ->
                CoroutineScope(Dispatchers.IO).launch {

                    // requestDelete never reads its position argument, so Defaults.invalidId
                    // passes through unused.
                    requestDelete(
                        statusModel,
                        Defaults.invalidId
                    )
                }
            },
            toOpen = {
                MediaStoreHelper.openFile(this, it.uri)
            },
            toView = { position, select ->
                val adapterData = if (select == "images") mediaFiles else mediaFiles

                for (i in adapterData.indices) {
                    // Finds the first entry whose path matches the tapped item and sends the whole
                    // list as a Serializable extra, so every StatusModel in it has to be
                    // serializable.
                    if (adapterData.get(i).path == mediaFiles.get(position).path) {
                        startActivity(
                            Intent(this, PreviewActivity::class.java)
                                .putExtra("statusList", adapterData)
                                .putExtra("position", i)
                                .putExtra("load", select)
                                .putExtra("from", "Downloads")
                        )
                        // Stops at the first match, so entries that share a path all open at the
                        // earliest index.
                        break
                    }
                }
            }
        )
        // On an empty result only the visibility changes; the RecyclerView keeps whichever adapter
        // it had before.
        if (mediaFiles.size > 0) {
            ViewVisibilityUtils.show(binding.rvBridaTro)
            ViewVisibilityUtils.hide(binding.emptyRl)
            binding.rvBridaTro.adapter = adapter
            binding.rvBridaTro.itemAnimator =
                FadeItemAnimator()
            adapter.submitList(mediaFiles)
            // Called after submitList so the list redraws in full; the SuppressLint on loadMedia
            // covers this call.
            adapter.notifyDataSetChanged()
        } else {
            ViewVisibilityUtils.hide(binding.rvBridaTro)
            ViewVisibilityUtils.show(binding.emptyRl)
        }
    }

    /**
     * The native ad is cached in SplashActivity and loaded only when that slot is null,
     * so later openings reuse it.
     */
    fun showImageAd() {
        if (SplashActivity.cleanerNativeAd == null) {
            adHelper.loadNativeAd(
                this,
                getString(R.string.native_recover_images),
                object : NativeAdHelper.AdCallback {
                    // The loaded ad is cached in the SplashActivity slot before it is drawn, so
                    // later openings skip loading.
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        SplashActivity.cleanerNativeAd = nativeAd
                        adHelper.populateNativeAdView(
                            this@ShowRecoverMediaActivity,
                            SplashActivity.cleanerNativeAd!!,
                            R.layout.ad_helper,
                            binding.nativeAd,
                            binding.loadingAd,
                            binding.txtLoading
                        )
                    }

                    // A failed load leaves the cached slot null, so the next call to showImageAd
                    // tries loading again.
                    override fun onAdFailedToLoad(error: LoadAdError) {

                    }

                    override fun onAdClicked() {
                        TODO("Not yet implemented")
                    }

                }
            )
        } else {

            adHelper.populateNativeAdView(
                this@ShowRecoverMediaActivity,
                SplashActivity.cleanerNativeAd!!,
                R.layout.ad_helper,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtLoading
            )
        }
    }

    /**
     * Works like showImageAd but uses SplashActivity.recoverNativeAd and the video ad unit.
     */
    fun showVideoAd() {
        if (SplashActivity.recoverNativeAd == null) {
            adHelper.loadNativeAd(
                this,
                getString(R.string.native_recover_videos),
                object : NativeAdHelper.AdCallback {
                    // Caches the video ad in the shared slot before drawing it, matching the image
                    // path.
                    override fun onAdLoaded(nativeAd: NativeAd) {
                        SplashActivity.recoverNativeAd = nativeAd
                        adHelper.populateNativeAdView(
                            this@ShowRecoverMediaActivity,
                            SplashActivity.recoverNativeAd!!,
                            R.layout.ad_helper,
                            binding.nativeAd,
                            binding.loadingAd,
                            binding.txtLoading
                        )

                    }

                    // A failure leaves recoverNativeAd null, so the next showVideoAd call loads
                    // again.
                    override fun onAdFailedToLoad(error: LoadAdError) {

                    }

                    override fun onAdClicked() {
                        TODO("Not yet implemented")
                    }
                }
            )
        } else {
            adHelper.populateNativeAdView(
                this@ShowRecoverMediaActivity,
                SplashActivity.recoverNativeAd!!,
                R.layout.ad_helper,
                binding.nativeAd,
                binding.loadingAd,
                binding.txtLoading
            )
        }

    }

    /**
     * Called from showInterstitialAd and from both of its closing callbacks, so every exit through
     * the ad ends in finish.
     */
    private fun closeActivity() {
        finish()
    }

    /**
     * Public setter used by the interstitial load callback to store the loaded ad.
     */
    fun setInterstitialAd(ad: InterstitialAd) {
        this.interstitialAd = ad
    }

    /**
     * Chooses the image or the video native ad from mediaType; every value other than "images"
     * gets the video ad.
     */
    fun showNativeAd() {
        if (mediaType == "images") {
            showImageAd()
        } else {
            showVideoAd()
        }
    }

    /**
     * Reloads only when FileNameUtils reports storage access; the refresh spinner is stopped in
     * both branches so it never stays spinning.
     */
    private fun onRefresh() {
        if (FileNameUtils.hasStorageAccess(this)) {
            loadMedia(mediaType)
          binding.swipeRefreshLayout.isRefreshing = false
        } else {
           binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun onNavigationClick(view: View) {
        finish()
    }

    /**
     * Opens PremiumActivity with a banner_click flag so that screen knows it was reached from the
     * banner.
     */
    private fun onBannerClick(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("banner_click", true)
        startActivity(
            Intent(this, PremiumActivity::class.java)
                .putExtras(bundle)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Dispatchers.Main queues this block on the main looper, so reading the intent and the
        // first loadMedia happen after onCreate returns.
        CoroutineScope(Dispatchers.Main).launch {

            // Without extras nothing is loaded; a missing key gives null, whose toString is
            // "null", which takes the video branch.
            intent?.extras?.let { bundle ->
                mediaType = bundle.getString(
                    Defaults.mediaKeyName
                ).toString()

                if (mediaType == "images") {
                    binding.emptyStatusDownloadedHeading.text =
                        getString(R.string.empty_image_recover_heading)
                    binding.toolbar.title = getString(R.string.recover_img)
                } else {

                    binding.emptyStatusDownloadedHeading.text =
                        getString(R.string.empty_video_recover_heading)
                    binding.toolbar.title = getString(R.string.recover_vid)
                }

                loadMedia(mediaType)

            }
        }


        // Toolbar navigation
        binding.toolbar.setNavigationIcon(R.drawable.back_icon)
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }

        // Banner click
        binding.removeAdPremium.setOnClickListener { onBannerClick(it) }

        // Loading starts here so an ad can be ready by the time the back press reaches the
        // threshold.
        loadInterstitialAd()

        // Back presses are counted in Defaults.counter for non-premium users; the interstitial
        // shows when the counter equals interstitialThreshold.toInt().
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                // Premium users always close at once, and the counter stays untouched for them.
                if (!SplashActivity.isPremium) {
                    // With interstitialThreshold of 2, the first two presses raise the counter to 1 and 2
                    // and close the screen, and the third shows the ad and resets it to 0.
                    if (Defaults.counter == SplashActivity.interstitialThreshold.toInt()) {
                        // With an ad loaded, closeActivity runs from the interstitial's
                        // dismiss or failure callback; with none, it runs at once.
                        showInterstitialAd()
                        // The counter resets right after showInterstitialAd returns, whether the
                        // ad is showing or the screen already closed.
                        Defaults.counter = 0
                    } else {
                        Defaults.counter++
                        finish()
                    }
                } else {
                    finish()
                }
            }
        })
    }

    /**
     * Decides the bottom area on each start: premium hides both the card and the upsell button,
     * cleanerFlag swaps the card for the upsell button, bannerFlag shows a native ad, and
     * otherwise the card is hidden.
     */
    override fun onStart() {
        super.onStart()
        if (!SplashActivity.isPremium) {
            if (SplashActivity.cleanerFlag) {
                binding.apply {
                    bottomCardView.visibility = View.GONE
                    removeAdPremium.visibility = View.VISIBLE
                }
            } else {
                if (SplashActivity.bannerFlag) {
                    showNativeAd()
                } else {
                    binding.bottomCardView.visibility = View.GONE
                }
            }
        } else {
            binding.apply {
                bottomCardView.visibility = View.GONE
                removeAdPremium.visibility = View.GONE
            }
        }
    }

    /**
     * Loads asynchronously; only a successful load stores the ad, so interstitialAd stays null
     * after a failure.
     */
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            getString(R.string.inters_main),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: ${loadAdError.message}")
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    setInterstitialAd(ad)
                }
            }
        )
    }

    fun showInterstitialAd() {
        // Returning closeActivity's Unit ends the method, so with no ad the screen closes and no
        // callback is set.
        if (interstitialAd == null) return closeActivity()
        interstitialAd?.show(this)

        // splashAdEnabled stays false while the full-screen ad is up and is set back to true when it
        // is dismissed.
        SplashActivity.splashAdEnabled = false

        // Both the dismiss and the failure callback end in closeActivity, so the screen closes
        // either way once the ad flow ends.
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                closeActivity()
            }

            // A failure to show closes the screen and logs the error.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                closeActivity()
                Log.e("TAG", "Admob Interstitial Ad failed to show.${adError.message}")
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        }
    }
}
