/*
 * Shows device storage figures and five media categories. A tap loads that category's files into
 * the shared CleanerActivity.files list, then starts CleanerMediaActivity with a matching key; the
 * files come from the media folder of the package that isPackageInstalled checks. On Android 10
 * and later the folder is read through a document tree the user picks once: onFolderPicked
 * persists it with TreeUriStore, and loadData walks it recursively via traverseDirectory. Older
 * versions list the folder directly with java.io.File. showWaitDialog and hideLoadingDialog
 * bracket each load, while a native ad fills the bottom card in onStart and a preloaded
 * interstitial may run on back press, gated by SplashActivity flags and the shared counter.
 */
package com.lorbetec.recoverdeletedmessages.activities.Cleaner

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.storage.StorageManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.documentfile.provider.DocumentFile
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.lorbetec.recoverdeletedmessages.activities.PremiumActivity
import com.lorbetec.recoverdeletedmessages.activities.SplashActivity
import app.ads.NativeAdHelper
import dialogs.AlertBuilder
import dialogs.AlertType
import dialogs.BaseDialogListener
import app.ui.binding.CleanerActivityBinding
import app.media.ToastUtil
import model.MediaItem
import utils.TreeUriStore
import app.media.Defaults.counter
import app.media.FileNameUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanerActivity : AppCompatActivity() {
    /**
     * Holds the most recent dialog built by showWaitDialog so hideLoadingDialog can dismiss it;
     * each showWaitDialog call replaces it.
     */
    private var loadingDialog: Dialog? = null
    /**
     * Set only by loadInterstitialAd's success callback and null until then; showInterstitialAd
     * treats null as a cue to finish the screen at once.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding use sees the same views.
     */
    private val binding : CleanerActivityBinding by lazy { CleanerActivityBinding.inflate(layoutInflater) }

    private val adHelper : NativeAdHelper by lazy { NativeAdHelper() }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; every picker result is routed to onFolderPicked.
     */
    private val folderPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> onFolderPicked(result) }

    /**
     * True only after showWaitDialog's show() succeeded and until the next hideLoadingDialog, so a
     * second hide does not dismiss again.
     */
    private var isLoadingDialogShowing: Boolean = false

    companion object {
        /**
         * Lives in the companion, so it outlives this instance and carries the last load's results
         * to the next screen. The Android 10+ path replaces the whole list, while the older path
         * clears it and refills it.
         */
        var files = ArrayList<MediaItem>()
    }

    private fun openDocumentTree(path: String) {
        try {
            var intent: Intent? = null
            // Below Android 10 no intent is built, so the !! on the next step throws and the catch
            // shows the no-path toast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val storageManager = getSystemService(STORAGE_SERVICE) as StorageManager
                intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            }
            var uri = intent!!.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI")
            var uriString: String? = uri.toString()
            // The picker's initial URI is turned from its root form into a document form, and the
            // encoded path is appended after %3A, the encoded ':' in a document id; e.g. an
            // initial URI ending /root/primary becomes /document/primary%3AAndroid%2Fmedia%2F... .
            uriString = uriString!!.replace("/root/", "/document/")
            uriString += "%3A$path"
            uri = Uri.parse(uriString)
            intent.putExtra("android.provider.extra.INITIAL_URI", uri)
            // Read and write grants are requested so the returned result carries both bits, which
            // onFolderPicked masks and persists.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            folderPickerLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.no_path_found), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Called once from onCreate; the ad unit id comes from string resources and nothing is retried
     * after a failure, so interstitialAd then stays null.
     */
    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.inters_main),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Log.e("TAG", "Admob Interstitial Ad Load Failed: " + loadAdError.message)
                }
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    Log.e("TAG", "Admob interstitial Ad is loaded")
                    interstitialAd = ad

                }
            })
    }

    /**
     * splashAdEnabled stays false while the ad is up and is set back to true only on dismiss. Both
     * dismiss and a failed show finish this activity, as does having no ad loaded.
     */
    fun showInterstitialAd() {
        if (interstitialAd == null) { finish(); return }
        interstitialAd?.show(this)
        SplashActivity.splashAdEnabled = false
        interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                SplashActivity.splashAdEnabled = true
                Log.e("TAG", "Ad was dismissed.")
                // The back handler does not call finish() on the ad's turn, so this call is what
                // closes the screen after the ad is dismissed.
                finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                finish()
                Log.e("TAG", "Admob Interstitial Ad failed to show." + adError.message)
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                Log.e("TAG", "Admob Ad showed fullscreen content.")
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun showStorageUsage(totalSize: Double) {
        // The free bytes of each of six mount points are divided by 1073741824 (2^30) to give GB,
        // and the six results are summed into one free figure.
        val dataStorage = File("/data").freeSpace/1073741824.toDouble()
        val systemStorage = File("/system").freeSpace/1073741824.toDouble()
        val devStorage = File("/dev").freeSpace/1073741824.toDouble()
        val vendorStorage = File("/vendor").freeSpace/1073741824.toDouble()
        val cacheStorage = File("/cache").freeSpace/1073741824.toDouble()
        val mntStorage = File("/mnt").freeSpace/1073741824.toDouble()
        val freeSpace = mntStorage + devStorage + systemStorage + dataStorage + vendorStorage + cacheStorage
        binding.freeText.text = String.format("%.2f",freeSpace) + " GB"
        // Used space is derived rather than measured: total minus the summed free space, with both
        // labels at two decimals.
        binding.usedText.text = String.format("%.2f",totalSize - freeSpace) + " GB"
        // Locale.US fixes '.' as the separator so the split below keeps the whole part; e.g. free
        // 20 of total 64 gives 31.25, formatted "31.3", shown as "31%".
        val percentage = String.format(Locale.US, "%.1f",(freeSpace / totalSize) * 100)
        // ProgressBar takes Ints, so both values are truncated and the bar shows free space
        // against total; e.g. 23.9 of 64.7 becomes 23 of 64.
        binding.pbProgress.max = (totalSize).toInt()
        binding.pbProgress.progress = freeSpace.toInt()
        binding.percentageText.text = "${percentage.split(".")[0]}%"
    }

    /**
     * Sums total sizes over the same six mount points that showStorageUsage uses for free space,
     * so both figures cover one set; the total is passed on, not stored.
     */
    private fun showTotalStorage() {
        val dataStorage = File("/data").totalSpace/1073741824.toDouble()
        val systemStorage = File("/system").totalSpace/1073741824.toDouble()
        val devStorage = File("/dev").totalSpace/1073741824.toDouble()
        val vendorStorage = File("/vendor").totalSpace/1073741824.toDouble()
        val cacheStorage = File("/cache").totalSpace/1073741824.toDouble()
        val mntStorage = File("/mnt").totalSpace/1073741824.toDouble()

        val totalSize = mntStorage + devStorage + systemStorage + dataStorage + vendorStorage + cacheStorage
        showStorageUsage(totalSize)
    }

    /**
     * Only NameNotFoundException yields false; any other exception from the lookup propagates to
     * the caller. The default package is the one whose media folder is read.
     */
    private fun isPackageInstalled(packageName: String = "com.whatsapp"): Boolean {
        return try {
            FileNameUtils.getPackageInfoCompat(packageManager, packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun hideLoadingDialog() {
        if (isLoadingDialogShowing) {
            try {
                // Cleared before dismiss so the flag is already false even if dismiss throws.
                isLoadingDialogShowing = false
                loadingDialog?.dismiss()
            } catch (ex: java.lang.Exception) {
                Log.i("TAG", "hideLoadingDialog: unable to dismiss InterstitialDialog. -> ", ex)
            }
        }
    }

    /**
     * Looks only at the direct children of the granted tree for an entry named exactly `key`. If
     * that entry is a directory, CleanerActivity.files is replaced (not appended to) by its
     * recursive listing. A null tree, a missing key or a non-directory match leaves it as it was.
     * The wait dialog is hidden on every path.
     */
    private suspend fun loadData(uri: Uri, key: String) {
        // The tree root is expected to be the folder accepted by onFolderPicked, so key is matched
        // against that folder's immediate subfolders.
        val directory = DocumentFile.fromTreeUri(this, uri)
        if (directory != null && directory.exists() && directory.isDirectory && directory.canRead()) {
            val files = directory.listFiles()
            // String == compares names exactly and case-sensitively, so a folder whose name
            // differs only in case does not match.
            val found = files.find { it.name == key }
            if (found != null) {
                if (found.isDirectory) {
                    // traverseDirectory does its listing on the IO dispatcher; the finished list
                    // is assigned back here, replacing the old one in a single step.
                    CleanerActivity.files = traverseDirectory(found)
                    Log.e(ContentValues.TAG, "traverseDirectory: " + CleanerActivity.files.size)
                }
            }
        }
        hideLoadingDialog()
    }

    /**
     * An ad cached in SplashActivity.statusNativeAd is reused with no new request, so a fresh ad
     * is requested only when none is cached. A failed load changes nothing, leaving the loading
     * views as they were.
     */
    private fun loadNativeAd() {
        if (SplashActivity.statusNativeAd == null) {
            val cleanerNativeID = getString(R.string.native_cleaner)
            adHelper.loadNativeAd(this,cleanerNativeID,object : NativeAdHelper.AdCallback {
                override fun onAdLoaded(ad: NativeAd) {
                    SplashActivity.statusNativeAd=ad
                    // The cache is filled before populating, so later visits to this or other
                    // screens take the else branch below.
                    adHelper.populateNativeAdView(this@CleanerActivity, SplashActivity.statusNativeAd!!, R.layout.ad_helper,
                        binding.nativeAdLayout, binding.loadingAd, binding.loadingText)
                }
                override fun onAdClicked() {
                    TODO("Not yet implemented")
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                }
            })

        } else {
            adHelper.populateNativeAdView(this, SplashActivity.statusNativeAd!!, R.layout.ad_helper,
                binding.nativeAdLayout, binding.loadingAd, binding.loadingText)
        }

    }

    /**
     * Order matters here. The wait dialog is shown first, and openMediaActivity runs at the end
     * once the files are loaded. On Android 10+ without a stored tree, only the picker opens: the
     * dialog is hidden and nothing is loaded on this call.
     */
    private suspend fun loadWhatsappData(key: String,identity:Int) {
        showWaitDialog(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10+ the media folder is read through the persisted document tree
            val treeUri = TreeUriStore.load(this)
            if (treeUri == null || treeUri.isEmpty()) {
                // Returning here skips openMediaActivity; once onFolderPicked saves the tree, the
                // user must tap the category again to load it.
                openDocumentTree(getWhatsAppMediaPath())
                hideLoadingDialog()
                return
            } else {
                // The store is read a second time instead of reusing treeUri; both reads go
                // through the same TreeUriStore.load.
                loadData(Uri.parse(TreeUriStore.load(this)), key)
            }

        } else {

            // Below Android 10 the folder is a plain path: external storage root, then
            // "/WhatsApp/Media/", then the key and a trailing slash.
            val directory =
                File(Environment.getExternalStorageDirectory().toString() + getWhatsAppMediaPath() + "/" + key + "/")
            Log.e(ContentValues.TAG, "loadWhatsappData: " + directory.absolutePath)
            // Cleared before the existence check, so a missing folder leaves an empty list that is
            // still handed to openMediaActivity.
            CleanerActivity.files.clear()
            if (directory.exists()) {

                // The dialog is hidden and the media screen started only once
                // CleanerActivity.files has been filled on the IO thread.
                withContext(Dispatchers.IO) {
                    val files = directory.listFiles()
                    // java.io.File.listFiles returns null when the path cannot be listed, in which
                    // case nothing is added and the list stays empty.
                    if (files != null) {
                            // Only direct children are listed, with no recursion, and each is kept
                            // by an extension check for the current key. Matches are appended to
                            // CleanerActivity.files, emptied above, so no entries from earlier calls
                            // stay. A key not listed below adds nothing.
                            files.forEach { file ->
                                when (key) {
                                    "WhatsApp Images" -> {
                                        // Matching ignores case, so "IMG_1.JPG", "a.jpeg" and
                                        // "b.png" are kept, while other image formats are skipped.
                                        if (
                                            file.path.endsWith(".jpg", ignoreCase = true)
                                            || file.name.endsWith(".jpeg", ignoreCase = true)
                                            || file.path.endsWith(".PNG", ignoreCase = true)
                                        ) {
                                            Log.e(ContentValues.TAG, "loadWhatsappData: " + file.absolutePath)
                                            CleanerActivity.files.add(MediaItem(
                                                file.absolutePath.toString(),
                                                Uri.fromFile(file)
                                            ))
                                        }
                                    }
                                    "WhatsApp Video" -> {
                                        if (file.path.endsWith(".mp4", ignoreCase = true)
                                        ) {
                                            Log.e(ContentValues.TAG, "loadWhatsappData: " + file.absolutePath)
                                            CleanerActivity.files.add(MediaItem(
                                                file.absolutePath.toString(),
                                                Uri.fromFile(file)
                                            ))
                                        }
                                    }
                                    "WhatsApp Audio" -> {
                                        if (file.name.endsWith(".mp3", ignoreCase = true)
                                            || file.name.endsWith(".m4a", ignoreCase = true)
                                            || file.name.endsWith(".wav", ignoreCase = true)
                                            || file.name.endsWith(".ogg", ignoreCase = true)
                                            || file.name.endsWith(".opus", ignoreCase = true)
                                        ) {
                                            Log.e(ContentValues.TAG, "loadWhatsappData: " + file.absolutePath)
                                            CleanerActivity.files.add(MediaItem(
                                                file.absolutePath.toString(),
                                                Uri.fromFile(file)
                                            ))
                                        }
                                    }
                                    "WhatsApp Documents" -> {

                                        if (
                                            file.path.endsWith(".pdf", ignoreCase = true)
                                            || file.path.endsWith(".doc", ignoreCase = true)
                                            || file.path.endsWith(".docx", ignoreCase = true)
                                            || file.path.endsWith(".apk", ignoreCase = true)
                                            || file.path.endsWith(".rar", ignoreCase = true)
                                            || file.path.endsWith(".zip", ignoreCase = true)
                                        ) {
                                            Log.e(ContentValues.TAG, "loadWhatsappData: " + file.absolutePath)
                                            CleanerActivity.files.add(MediaItem(
                                                file.absolutePath.toString(),
                                                Uri.fromFile(file)
                                            ))
                                        }
                                    }

                                    "WhatsApp Animated Gifs" -> {
                                        // Unlike the other branches this check is case-sensitive,
                                        // so "a.gif" is kept and "a.GIF" is not; .mp4 files are
                                        // also accepted here.
                                        if (
                                            file.path.endsWith(".gif") || file.path.endsWith(".webp") || file.path.endsWith(
                                                ".mp4"
                                            )
                                        ) {
                                            Log.e(ContentValues.TAG, "loadWhatsappData: " + file.absolutePath)
                                            CleanerActivity.files.add(MediaItem(
                                                file.absolutePath.toString(),
                                                Uri.fromFile(file)
                                            ))
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }

                    }
                }
            }
            else {
                // The list stays empty, yet openMediaActivity below still runs.
                Toast.makeText(this, "Path not found!", Toast.LENGTH_SHORT).show()
            }
            // On this path the dialog is hidden here after the IO work; on the Android 10+ path
            // loadData hides it.
            hideLoadingDialog()
        }

        // Reached after either branch finishes loading, even when the list is empty; only the
        // early return above skips it.
        openMediaActivity(identity)
    }
    /**
     * Maps identity 1 to 5 to the keys Images, Videos, Audios, Documents and Gifs; any other value
     * starts nothing. Only the key travels in the intent, and the files stay in the companion
     * list.
     */
    private fun openMediaActivity(identity: Int) {
        when(identity) {
            1-> startActivity(Intent(this@CleanerActivity, CleanerMediaActivity::class.java).putExtra("key", "Images"))
            2-> startActivity(Intent(this@CleanerActivity, CleanerMediaActivity::class.java).putExtra("key", "Videos"))
            3-> startActivity(Intent(this@CleanerActivity, CleanerMediaActivity::class.java).putExtra("key", "Audios"))
            4-> startActivity(Intent(this@CleanerActivity, CleanerMediaActivity::class.java).putExtra("key", "Documents"))
            5-> startActivity(Intent(this@CleanerActivity, CleanerMediaActivity::class.java).putExtra("key", "Gifs"))
        }

    }

    /**
     * Two forms: on Android 10+ a percent-encoded relative path (%2F for '/') appended to a
     * document id by openDocumentTree, below that a slash-separated path joined onto the storage
     * root.
     */
    private fun getWhatsAppMediaPath(): String {
        var path = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = "/WhatsApp/Media/"
        }
        return path
    }
    /**
     * Each card is wired by method reference to its handler; the backIcon handler finishes without
     * the interstitial logic of the back callback.
     */
    private fun setListeners() {
        binding.apply {
            removeAdPremiumCard.setOnClickListener(::onPremiumClick)
            imagesLayout.setOnClickListener(::onImagesClick)
            videosLayout.setOnClickListener(::onVideosClick)
            audiosLayout.setOnClickListener(::onAudiosClick)
            documentsLayout.setOnClickListener(::onDocumentsClick)
            gifsLayout.setOnClickListener(::onGifsClick)
            backIcon.setOnClickListener(::onBackClick)
        }
    }

    /**
     * Starts PremiumActivity with the boolean extra banner_click set to true.
     */
    private fun onPremiumClick(view: View) {
        val bannerClick = Bundle()
        bannerClick.putBoolean("banner_click",true)
        startActivity(Intent(this, PremiumActivity::class.java).putExtras(bannerClick))
    }
    /**
     * Only this handler checks installation before loading; a missing package shows a toast and
     * nothing loads. The coroutine runs on Main so the dialog and startActivity calls stay on the
     * UI thread, while listing moves to IO inside.
     */
    private fun onImagesClick(view: View) {
        if (isPackageInstalled()) {
            CoroutineScope(Dispatchers.Main).launch {
                loadWhatsappData("WhatsApp Images", 1)
                delay(3000)
            }

        } else {
            val msg = getString(R.string.empty_whatsapp_requires_heading)
            ToastUtil.show(this, msg)
            return
        }
    }

    /**
     * Same flow as the images handler with its key and identity, but without the installation
     * check.
     */
    private fun onVideosClick(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            loadWhatsappData("WhatsApp Video", 2)
        }
    }

    private fun onAudiosClick(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            loadWhatsappData("WhatsApp Audio", 3)
        }
    }

    private fun onDocumentsClick(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            loadWhatsappData("WhatsApp Documents", 4)
        }
    }

    private fun onGifsClick(view: View) {
        CoroutineScope(Dispatchers.Main).launch {
            loadWhatsappData("WhatsApp Animated Gifs", 5)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun onFolderPicked(result: ActivityResult) {
        // Any result other than RESULT_OK, such as a cancelled picker, finishes the screen.
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data!!
            // Only accept a tree that points at the WhatsApp "Media" folder
            if (uri.path!!.endsWith("Media")) {
                val data: Uri = result.data!!.data!!
                // Only the read and write bits of the returned flags are kept, since
                // takePersistableUriPermission accepts just those grant bits.
                val takeFlags: Int =
                    result.data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                contentResolver.takePersistableUriPermission(data, takeFlags)

                // Saved so later loadWhatsappData calls find a tree and skip the picker; nothing
                // is loaded here, so a category tap is still needed.
                TreeUriStore.save(this,data.toString())
                Log.e("TAG-treeUri", "whatsApp::$data")
            }
            else {
                AlertBuilder
                    .create(this)
                    .type(AlertType.FAILED)
                    .title("Oops...")
                    .message("Wrong Folder Path Choosen!")
                    .cancelable(false)
                    .show(object : BaseDialogListener(){
                        // The positive button only runs the base behavior; no new picker is opened
                        // from here.
                        override fun onPositive(dialog: Dialog) {

                            super.onPositive(dialog)
                        }
                    })

            }

        } else
            finish()
    }

    /**
     * Recurses into every subfolder and keeps each file whose name contains a '.'; e.g.
     * Media/Images/a.jpg and Media/Images/Sent/b.png are kept, while a file named "x" is dropped.
     */
    private suspend fun traverseDirectory(directory: DocumentFile): ArrayList<MediaItem> = withContext(Dispatchers.IO) {
        val resultList = ArrayList<MediaItem>()

        val files = directory.listFiles()
        files.forEach { it->
            if (it.isDirectory) {
                resultList.addAll(traverseDirectory(it))
            } else {

                val name: String? = it.name
                    if (name != null && name.contains(".", ignoreCase = true)) {
                        // The item gets the bare name and the document URI, not a path, unlike the
                        // pre-Android 10 branch, which stores the absolute path.
                        resultList.add(MediaItem(name,it.uri))
                    }

            }
        }


        resultList
    }

    /**
     * Builds a full-screen, gray, non-cancelable dialog. It is stored in the field even when it is
     * not shown, so hideLoadingDialog relies on the flag, not the field.
     */
    fun showWaitDialog(activity: Activity) {
        val loadingDialog = Dialog(activity)
        loadingDialog.setContentView(R.layout.dialog_loading_data)
        loadingDialog.setCancelable(false)

        val loadingTitleText = loadingDialog.findViewById<View>(R.id.loading_text) as TextView
        loadingTitleText.text = "Please Wait..."

        loadingDialog.window?.setBackgroundDrawable(ColorDrawable(Color.GRAY))
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(loadingDialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        loadingDialog.window?.attributes = layoutParams
        this.loadingDialog = loadingDialog

        // A finishing or destroyed activity gets no dialog; the flag stays false, so a later hide
        // does nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        try {
            loadingDialog.show()
            isLoadingDialogShowing = true
        } catch (ex: java.lang.Exception) {
            Log.e("TAG", "showWaitDialog" + ex.message)
        }
    }

    /**
     * Only the native ad is loaded here; the interstitial is loaded separately in onCreate.
     */
    private fun loadAds() {
        loadNativeAd()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order: content view, then the installation check, which only shows a toast and lets
        // setup continue. On Android 10+ with no stored tree the picker opens next, followed by
        // storage figures, listeners, interstitial preload and the back callback.
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (!isPackageInstalled()) {
            val msg = getString(R.string.empty_whatsapp_requires_heading)
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
        else {
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (TreeUriStore.load(this).isNullOrEmpty())
                    openDocumentTree(getWhatsAppMediaPath())
            }
        }
        showTotalStorage()
        setListeners()
        loadInterstitialAd()

        // Back press: non-premium users see an interstitial once the press counter reaches the configured value.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // counter is shared state, not a field. It resets to 0 only at the ad's turn;
            // every other non-premium back press adds one and finishes at once.
            override fun handleOnBackPressed() {
                if (!SplashActivity.isPremium) {
                    // E.g. with a threshold of 3, presses one to three increment the counter and
                    // close the screen; the fourth shows the ad and resets the counter to 0.
                    if (counter==SplashActivity.interstitialThreshold.toInt()) {
                        showInterstitialAd()
                        counter=0
                    }
                    else {
                        counter+=1
                        finish()
                    }
                } else {
                    finish()
                }

            }
        })
    }
    /**
     * Runs on every start, so with the native flag on, loadAds repeats each time, reusing a cached
     * ad. Trial users get the premium card instead of the ad card, and premium users see neither.
     */
    override fun onStart() {
        super.onStart()
        if (!SplashActivity.isPremium) {
            if (SplashActivity.trialFlag) {
                binding.bottomCardView.visibility = View.GONE
                binding.removeAdPremiumCard.visibility = View.VISIBLE
            } else {
                if (SplashActivity.nativeFlag) loadAds()
                else binding.bottomCardView.visibility = View.GONE
            }
        } else {
            binding.bottomCardView.visibility = View.GONE
            binding.removeAdPremiumCard.visibility = View.GONE

        }
    }
}
