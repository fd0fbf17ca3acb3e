/*
 * Shows recovered images and videos from MediaStoreHelper in a recycler, or an empty layout when
 * there are none, and lets the user preview, open or delete each item. loadStatuses rebuilds
 * statusList and a new StatusAdapter every time it runs, which is on view creation, on each resume
 * and on swipe refresh. The adapter's callbacks lead back into requestDeletion,
 * MediaStoreHelper.openFile and PreviewActivity. Deletion follows one of two paths by API level:
 * from Android 11 a system delete prompt goes through deleteLauncher, with status and urisToDelete
 * holding the pending item between launch and result, and before that a custom snackbar deletes
 * the file directly. binding is valid only between onCreateView and onDestroyView.
 */
package app.bridatro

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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import model.StatusModel
import app.statuses.StatusAdapter
import app.media.Defaults
import app.media.FileNameUtils
import app.media.MediaStoreHelper
import app.media.ViewVisibilityUtils
import app.ui.binding.DownloadsStatusesBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.material.snackbar.Snackbar
import com.lorbetec.recoverdeletedmessages.activities.preview.PreviewActivity
import app.ui.animation.FadeItemAnimator
import dialogs.AlertBuilder
import dialogs.AlertType
import dialogs.BaseDialogListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadsStatusesFragment : BaseFragment() {
    private var binding: DownloadsStatusesBinding? = null
    /**
     * Replaced with a new list by every loadStatuses call, so the deletion paths always look items
     * up in the list from the latest load.
     */
    var statusList = ArrayList<StatusModel>()
    /**
     * Assigned only in loadStatuses, so the removal code in the delete result and the snackbar
     * relies on at least one load having run; onViewCreated makes sure of that.
     */
    private lateinit var adapterWA: StatusAdapter
    /**
     * Assigned by requestDeletion before deleteLauncher delivers a result. A fragment re-created
     * while the prompt was open has none, so the result checks it is initialized before reading it.
     */
    private lateinit var status: StatusModel
    /**
     * Holds at most one URI, because requestDeletion clears it before adding, and a declined
     * prompt clears it again.
     */
    val urisToDelete: MutableList<Uri> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = DownloadsStatusesBinding.inflate(inflater,container, false)
        return getBinding().root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getBinding throws until the next onCreateView, so nothing may touch views
        // between the two.
        binding = null
    }
    override fun onResume() {
        super.onResume()
        // loadStatuses is not suspending, so the coroutine only posts the whole load to run later
        // on the main thread; on first display this runs after the load queued by onViewCreated,
        // so the list is built twice.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            loadStatuses()
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            loadStatuses()
        }
        val currentBinding = getBinding()
        // The binding is captured once here, and the listener hands it on so refresh can stop the
        // spinner on this same view.
        currentBinding.swipeRefreshLayout.setOnRefreshListener { onRefreshStatuses(currentBinding) }
    }
    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val deleteLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it != null) {
            try {
                // RESULT_CANCELED with no data means the user declined the
                // system delete prompt, so the pending URI is dropped.
                if (it.resultCode == Activity.RESULT_CANCELED && it.data == null) {
                    urisToDelete.clear()
                    AlertBuilder.create(context)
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
                    // status was set by requestDeletion before the prompt opened, unless the fragment
                    // was re-created since; its reload then lists what is left. contains() uses
                    // StatusModel equality, and a reload in between replaces statusList, so
                    // removal happens only if the item is still there.
                    if (::status.isInitialized && statusList.contains(status)) {
                        val position = statusList.indexOf(status)
                        statusList.remove(status)
                        adapterWA.notifyItemRemoved(position)
                    }
                    AlertBuilder.create(requireContext())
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
            }catch (e : SecurityException){
                Log.e("DELETE",e.message.toString())
                AlertBuilder.create(requireContext()).type(AlertType.FAILED).title("Oops...")
                    .message(getString(R.string.file_deletion_error)).cancelable(false)
                    .show(object : BaseDialogListener() {
                        override fun onShown(dialog: Dialog) {
                            super.onShown(dialog)
                        }
                    })
            }
        }


    }

    private fun onRefreshStatuses(viewBinding: DownloadsStatusesBinding) {
        // Only this check decides whether the list is reloaded; the spinner is stopped on both
        // branches, so a refresh never stays stuck.
        val isConnected = FileNameUtils.isAvailable(requireContext())

        if (isConnected) {
            // Connected: load data
            loadStatuses()
            // loadStatuses runs synchronously, so by this point the list has already been rebuilt
            // when the spinner is hidden.
            viewBinding.swipeRefreshLayout.isRefreshing = false
        } else {
            // Not connected: stop refreshing indicator
            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    fun requestDeletion(statusModel: StatusModel,position: Int) {
        // MediaStore.createDeleteRequest exists only from API 30 (R), so older devices take the
        // snackbar path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                urisToDelete.clear()
                // Stored before the prompt opens because the launcher callback receives no item,
                // only the result code and data.
                this.status = statusModel
                urisToDelete.add(statusModel.uri)
                // The returned PendingIntent opens a system dialog in which the user confirms
                // deleting the listed URIs; the app never deletes them itself on this path.
                val deleteRequest = MediaStore.createDeleteRequest(
                    requireContext().contentResolver, urisToDelete
                )
                deleteLauncher.launch(
                    IntentSenderRequest.Builder(deleteRequest.getIntentSender()).build()
                )
            } catch (e: IntentSender.SendIntentException) {
            }
        } else {
            // The snackbar inflates and shows views, so it is built on the main dispatcher.
            val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
            scope.launch {
    buildDeleteSnackbar(statusModel)
            }
        }
    }

    /**
     * Builds a centred, transparent snackbar that hosts a custom view with Delete and Cancel
     * buttons; only Delete touches the file.
     */
    fun buildDeleteSnackbar(statusModel : StatusModel) {
        // Create a Snackbar with the root view of the binding
        val snackbar = Snackbar.make(getBinding().root, "", 8000)
        // Inflate your custom Snackbar layout
        val customSnackView: View = layoutInflater.inflate(R.layout.snackbar_custom_view_deletion, null)
        // Access the buttons from the custom layout
        val deleteButton: TextView = customSnackView.findViewById<TextView>(R.id.delete_btn)!!
        val cancelButton: TextView = customSnackView.findViewById<TextView>(R.id.cancel_btn)!!
        // Customize the Snackbar
        snackbar.view.setBackgroundColor(Color.TRANSPARENT)
        // The cast relies on the Snackbar's root view being a SnackbarLayout, which lets the
        // custom view be added into it below.
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        snackbarLayout.setPadding(0, 0, 0, 0)  // Remove default padding if necessary
        // Set click listener for the Delete button
        ViewVisibilityUtils.setOnClick(deleteButton) {
            // Deletes through the file path rather than through MediaStore, which is workable
            // before API 30.
            val f = File(statusModel.path)
            if (f.exists()){
                if (f.delete()){
                    AlertBuilder.create(requireContext())
                        .type(AlertType.SUCCESS)
                        .title("Done")
                        .message(getString(R.string.file_deletion))
                        .cancelable(false)
                        .show(object : BaseDialogListener() {
                            override fun onShown(dialog: Dialog) {
                                super.onShown(dialog)
                            }
                        })
                    // After a successful delete the whole list is reloaded from MediaStore,
                    // replacing statusList before the removal check below runs.
                    loadStatuses()
                } else {
                    AlertBuilder.create(requireContext())
                        .type(AlertType.ALERT)
                        .title("Oops...")
                        .message("Deletion Cancelled!")
                        .cancelable(false)
                        .show(object : BaseDialogListener() {
                            override fun onShown(dialog: Dialog) {
                                super.onShown(dialog)
                            }
                        })
                }

            } else {
                AlertBuilder.create(requireContext())
                    .type(AlertType.FAILED)
                    .title("Oops...")
                    .message("File Not Found!")
                    .cancelable(false)
                    .show(object : BaseDialogListener() {
                        override fun onShown(dialog: Dialog) {
                            super.onShown(dialog)
                        }
                    })
            }
            // The item leaves the in-memory list once its file is gone, whether deleted here or
            // never found; a failed delete keeps it.
            val position = statusList.indexOf(statusModel)
            if (!f.exists() && statusList.remove(statusModel)) adapterWA.notifyItemRemoved(position)
            snackbar.dismiss()}
        // Set click listener for the Cancel button
        ViewVisibilityUtils.setOnClick(cancelButton) {
            AlertBuilder.create(context).type(AlertType.ALERT).title("Oops...")
                .message("Deletion Canceled").cancelable(false)
                .show(object : BaseDialogListener() {
                    override fun onShown(dialog: Dialog) {
                        super.onShown(dialog)
                    }
                })
            snackbar.dismiss() }
        // Set layout gravity to center the Snackbar vertically
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // Centres the snackbar vertically in its parent instead of anchoring it at the bottom
        // edge.
        params.gravity = Gravity.CENTER_VERTICAL
        snackbar.view.layoutParams = params
        // Add the custom view to the Snackbar
        snackbarLayout.addView(customSnackView, 0)
        // Show the Snackbar
        snackbar.show()
    }

fun getBinding(): DownloadsStatusesBinding {
        // Throws IllegalStateException when called before onCreateView or after onDestroyView.
        return checkNotNull(binding)
    }
     fun loadStatuses() {
        statusList = ArrayList()
        // Images come first and videos second in statusList, and the preview index mapping below
        // relies on that order.
        val listOfImages = MediaStoreHelper.getRecoveredImages(requireContext(), 1)
        val listOfVideos = MediaStoreHelper.getRecoveredVideos(requireContext(), 1)
        statusList.clear()
        statusList.addAll(listOfImages)
        statusList.addAll(listOfVideos)

        // A new adapter is built on each load, and its three callbacks handle delete, open and
        // preview; the delete callback passes Defaults.invalidId as the position.
        adapterWA = StatusAdapter(
            "downloads",
            "images",
            requireContext(),
            {deleteModel -> CoroutineScope(Dispatchers.IO).launch {requestDeletion(deleteModel, Defaults.invalidId)} },
            {selectedModel -> MediaStoreHelper.openFile(requireActivity(),selectedModel.uri)},
            { position, loadData ->
                var files :  ArrayList<StatusModel>
                // The position parameter indexes the combined statusList, images first and
                // then videos. It is mapped to an index inside listOfImages or listOfVideos by
                // matching path, because the preview receives only that one list. With 3 images
                // and 2 videos, combined position 3 and "videos" gives i = 0.
                if (loadData=="images") {
                    files = listOfImages
                }else{
                    files = listOfVideos
                }
                // If no entry in the chosen list has a matching path, the loop ends without
                // starting any activity.
                for (i in files.indices){
                    if (files[i].path == statusList[position].path){
                        // The preview gets only the image list or the video list, plus the index
                        // inside it, the load type and the source tag.
                        val activityIntent = Intent(requireActivity(), PreviewActivity::class.java)
                            .putExtra("statusList",files)
                            .putExtra("position",i)
                            .putExtra("load",loadData)
                            .putExtra("from","Downloads")
                        startActivity(activityIntent)
                        break
                    }
                }
            })
        val currentBinding  = getBinding()
        // When the list is empty, the recycler is hidden but keeps whatever adapter it had before.
        if(statusList.size > 0){
            ViewVisibilityUtils.show(currentBinding.downloadsRecycler)
            ViewVisibilityUtils.hide(currentBinding.emptyLayout)
            currentBinding.downloadsRecycler.adapter = adapterWA
            currentBinding.downloadsRecycler.itemAnimator = FadeItemAnimator()
            adapterWA.submitList(statusList)
            // Called after submitList so that every row is rebound, even when the new list looks
            // like the old one.
            adapterWA.notifyDataSetChanged()
        }else{
            ViewVisibilityUtils.hide(currentBinding.downloadsRecycler)
            ViewVisibilityUtils.show(currentBinding.emptyLayout)
        }
    }
}
