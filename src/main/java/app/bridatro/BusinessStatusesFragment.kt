/*
 * Checks whether the target app's package is installed, fills two shared lists with image and
 * video status entries, and hands them to a three-page pager whose tabs a TabLayoutMediator
 * labels. On Q and above the entries come from a document tree whose URI is kept in shared
 * preferences under pathKey. With no saved URI, or one that cannot be listed, a folder picker
 * opens aimed at the status folder, and its result saves the grant and loads again. Below Q the
 * folder is read as plain files. The lists must exist before any loading, so updateUi creates them
 * first.
 */
package app.bridatro

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.storage.StorageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.ViewVisibilityUtils
import model.StatusModel
import app.ui.binding.MainBusinessStatusBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.io.File
import java.util.Comparator

/**
 * Shows WhatsApp Business statuses in three tabs (videos, images, downloads). On Android Q and
 * above it reads them from a user-picked folder tree; below Q it reads the status folder directly
 * from external storage. [StatusFragment] shows WhatsApp's statuses the same way, passing its
 * package, its folder and its own key for the picked folder.
 */
open class BusinessStatusesFragment(
    private val appPackage: String = "com.whatsapp.w4b",
    private val appFolder: String = "WhatsApp Business",
    private val pathKey: String = "SimpleWhatsAppbusiness"
) : BaseStatusesFragment() {




    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: MainBusinessStatusBinding? = null
    private val binding get() = _binding!!
    /**
     * Both lists are assigned only in updateUi when the package is installed. The loaders append
     * to them, and StatusImagesFragment keeps the same list object, so a load after the picker
     * adds to what that page was given.
     */
    lateinit var imagesStatusesModels: ArrayList<StatusModel>
    lateinit var videosStatusesModels: ArrayList<StatusModel>
    /**
     * Registered at construction, because the result API requires registration before the fragment
     * starts; every picker result goes to handleFolderResult.
     */
    private val folderPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleFolderResult(result)
    }
    /**
     * One preferences file serves every subclass, and pathKey keeps each app's saved tree URI
     * apart.
     */
    val prefName = "WhatsAppPathPref"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MainBusinessStatusBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a view rebuilt from the back stack gets new lists and
        // loads from scratch.
        updateUi()

    }






    /**
     * getPackageInfo(String, Int) is deprecated from API 33, hence the suppression; a missing
     * package surfaces only as NameNotFoundException, which maps to false.
     */
    @Suppress("DEPRECATION")
    fun isPackageInstalled(packageName: String = appPackage): Boolean {
        val pm: PackageManager = requireContext().packageManager
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getSavedPath(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        // "Simple" is what comes back when nothing is saved, and loadStatuses treats it as the
        // sign to open the picker.
        return sharedPreferences.getString(pathKey, "Simple")
    }




    fun loadStatuses() {
        // Any exception, including reading the lists before updateUi assigns them, ends loading
        // silently and keeps the entries already added.
        try {
            // On Q and above, the sentinel opens the picker, a saved URI is listed directly, and a
            // saved URI that cannot be listed reopens the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val context = requireContext()
                val savedPath = getSavedPath(context)
                if (savedPath == "Simple") {
                    launchFolderPicker(getStatusesPath())
                } else {
                    val treeUri = Uri.parse(savedPath)
                    val documentFiles = getDocumentFiles(treeUri)
                    if (documentFiles != null) {
                        for (documentFile in documentFiles) {
                            // Both fields of the entry come from the document URI, since a tree
                            // child has no plain file path.
                            val status = StatusModel(documentFile!!.uri.toString(), documentFile.uri)

                            // Matching is by name ending and is case-sensitive, so a.JPG or a .gif
                            // joins neither list, and neither does a null name. Unlike the legacy
                            // path, these entries are not sorted.
                            when {
                                documentFile.name?.endsWith(".jpg") == true ||
                                        documentFile.name?.endsWith(".jpeg") == true ||
                                        documentFile.name?.endsWith(".png") == true -> {
                                    imagesStatusesModels.add(status)
                                }
                                documentFile.name?.endsWith(".mp4") == true ||
                                        documentFile.name?.endsWith(".avi") == true ||
                                        documentFile.name?.endsWith(".mkv") == true -> {
                                    videosStatusesModels.add(status)
                                }
                            }
                        }
                    } else {
                        launchFolderPicker(getStatusesPath())
                    }
                }
            } else {
                loadLegacyStatuses()
            }
        } catch (e: Exception) {
        }
    }




    /**
     * Returns the children only when the tree is readable, writable, present and a directory. Any
     * failed check gives null, which makes loadStatuses reopen the picker.
     */
    fun getDocumentFiles(treeUri: Uri): Array<DocumentFile?>? {
        val documentFile = DocumentFile.fromTreeUri(requireContext(), treeUri)
        return if (documentFile != null && documentFile.canRead() && documentFile.canWrite() && documentFile.exists() && documentFile.isDirectory()) {
            documentFile.listFiles()
        } else null
    }




    private fun updateUi() {



        // Tab labels in page order; the order must match createFragment: 0 videos, 1 images, 2
        // downloads.
        val statusItemArray = arrayOf(
            requireContext().getString(R.string.gallery_videos),
            requireContext().getString(R.string.gallery_images),
            requireContext().getString(R.string.downloads_status)
        )

        if (isPackageInstalled()) {
            imagesStatusesModels = ArrayList<StatusModel>()
            videosStatusesModels = ArrayList<StatusModel>()
            // Runs synchronously before the adapter is set, so with a saved, listable tree the
            // pages get filled lists. When the picker opens instead, the pages get the lists while
            // they are still empty, and the later result appends to them.
            loadStatuses()
            ViewVisibilityUtils.hide(binding.emptyLayout)
            ViewVisibilityUtils.show(binding.statusViewPager)
            val adapter = StatusPagerAdapter(childFragmentManager, lifecycle)
            binding.statusViewPager.setAdapter(adapter)
            TabLayoutMediator(
                binding.statusTabs,
                binding.statusViewPager
            ) { tab: TabLayout.Tab, position: Int ->
                configureTab(
                    statusItemArray,
                    tab,
                    position
                )
            }.attach()
        } else {
            // The layout's empty texts name WhatsApp; the business edition names itself.
            if (appPackage == "com.whatsapp.w4b") {
                // The binding types these views as nullable, so the !! requires them to be present
                // in the inflated layout.
                binding.emptyWhatsappHeading!!.text = getString(R.string.whatsappbusinessnotinstalled)
                binding.emptyWhatsappMessage!!.text = getString(R.string.youarerequiredtoinstallwhatsappbusinessapp)
            }
            ViewVisibilityUtils.show(binding.emptyLayout)
            ViewVisibilityUtils.hide(binding.statusViewPager)
        }
    }


    private fun configureTab(
        statusItemArray: Array<String>,
        tab: TabLayout.Tab,
        position: Int
    ) {
        // position stays within 0..2 because the adapter reports three items, matching the three
        // labels.
        tab.text = statusItemArray[position]
    }
    private fun launchFolderPicker(initialPath: String) {
        try {

            // The tree intent is built only on Q and above. Below Q, intent stays null, the !!
            // below throws, and the catch shows the no-path toast.
            var intent: Intent? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val sm = requireContext()
                    .getSystemService(Context.STORAGE_SERVICE) as StorageManager

                intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()
            }
            val uri =
                intent!!.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI")
                    .toString()
            // Turns the volume's root URI into a document URI for the status folder. /root/
            // becomes /document/, then %3A (an encoded colon) and the already-encoded path follow.
            // For example, the tail reads
            // %3AAndroid%2Fmedia%2F<appPackage>%2F<appFolder>%2FMedia%2F.Statuses.
            val targetUriString = uri.replace("/root/", "/document/") + "%3A$initialPath"


            val targetUri:Uri = Uri.parse(targetUriString)


            // The initial location is only where the picker starts; the user can still pick any
            // folder, which handleFolderResult then checks.
            intent.putExtra("android.provider.extra.INITIAL_URI", targetUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)


            folderPickerLauncher.launch(intent)
        } catch (e: Exception) {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.no_path_found),
                Toast.LENGTH_LONG
            ).show()
        }
    }




    private fun handleFolderResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val treeUri: Uri? = result.data?.data
            // The only check on the picked tree is that its path ends in .Statuses; any folder so
            // named is accepted.
            val path: String = treeUri?.path!!.toString()

            if (path.endsWith(".Statuses")) {
                // Keeps only the read and write grant bits from the returned intent. Taking them
                // as persistable lets the saved URI be listed again in later sessions.
                val takeFlags: Int =
                    result.data!!.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

                val contentResolver = requireActivity().contentResolver
                contentResolver.takePersistableUriPermission(treeUri!!, takeFlags)

                val context = requireContext()
                // Saved under pathKey, so getSavedPath returns this URI instead of the sentinel
                // from now on.
                savePath(context, treeUri.toString()) // Using treeUri.toString() to save as a string

                Log.e("TAG-treeUri", "whatsApp::$treeUri")

                // Appends into the lists updateUi already created; neither the lists nor the pager
                // are reset here.
                loadStatuses()
            } else {
                Toast.makeText(requireContext(), "Wrong Folder Permission", Toast.LENGTH_SHORT).show()
            }
        } else {
            // Any result other than RESULT_OK lands here, including the user backing out of the
            // picker.
            requireActivity().finish() //close activity if permission is not granted
        }
    }


    /**
     * Orders files oldest first, by ascending last-modified time.
     */
    class LastModifiedComparator : Comparator<File?> {
        override fun compare(obj1: File?, obj2: File?): Int {
            return java.lang.Long.compare(
                (obj1 as File).lastModified(),
                (obj2 as File).lastModified()
            )
        }
    }

    private fun loadLegacyStatuses() {
        val stringBuffer = StringBuffer()
        // Builds an absolute path of the form <external storage>/<appFolder>/Media/.Statuses/; the
        // StringBuffer holds only this one string.
        val statusesDir =
            stringBuffer.append(Environment.getExternalStorageDirectory().toString() + "/$appFolder/Media/.Statuses/")
                .toString()
        // listFiles returns null when the folder is missing or cannot be read, which leaves both
        // lists empty.
        val listFiles = File(statusesDir).listFiles() ?: return
        if (listFiles.isNotEmpty()) {
            listFiles.sortWith(LastModifiedComparator())
        }
        if (listFiles.isNotEmpty()) {
            for (file in listFiles) {
                val status = StatusModel(file.absolutePath, Uri.fromFile(file))

                when {
                    file.name.endsWith(".jpg") || file.name.endsWith(".jpeg") || file.name.endsWith(
                        ".png"
                    ) -> imagesStatusesModels.add(status)
                    file.name.endsWith(".mp4") || file.name.endsWith(".avi") || file.name.endsWith(
                        ".mkv"
                    ) -> videosStatusesModels.add(status)
                }
            }
        }
    }

    /**
     * On Q and above the path is pre-encoded, with %2F for each slash, so it can be appended to
     * the picker's initial document URI. Below Q it is a plain relative path.
     */
    fun getStatusesPath(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            "Android%2Fmedia%2F$appPackage%2F$appFolder%2FMedia%2F.Statuses"
        } else {
            "/$appFolder/Media/.Statuses/"
        }
    }
    /**
     * apply writes to disk in the background, but the in-memory preferences already hold the
     * value, so an immediate getSavedPath sees it.
     */
    fun savePath(context: Context, path: String) {
        val sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(pathKey, path)
        editor.apply()
    }

    inner class StatusPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Position 0, and any position not listed, gets the videos page.
         */
        override fun createFragment(position: Int): Fragment {
            when (position) {
                1 -> return StatusImagesFragment(imagesStatusesModels)
                2 -> return DownloadsStatusesFragment()
                else -> return StatusVideosFragment(videosStatusesModels)
            }
        }

        override fun getItemCount(): Int {
            // Must stay equal to the number of tab labels in updateUi, or configureTab indexes
            // past the end of the array.
            return 3
        }



    }


}
