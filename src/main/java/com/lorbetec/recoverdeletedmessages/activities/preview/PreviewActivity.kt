/*
 * Shows the statuses passed in through the intent, either as a scrollable image list or as an
 * ExoPlayer playlist, and lets the user save, share or delete them. onCreate reads the
 * "statusList", "load", "from" and "position" extras. When load is "images" it builds a
 * PreviewAdapter whose callbacks go to MediaStoreHelper and requestDelete; any other value builds
 * the player. Deletion uses the system delete request on API 30+, with deleteLauncher handling the
 * result, and a confirming snackbar that deletes by file path below that. On success both ways
 * remove the item from statusesModel and notify the list adapter.
 */
package com.lorbetec.recoverdeletedmessages.activities.preview

import android.app.Activity
import android.content.IntentSender
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.WindowInsets
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import app.media.MediaStoreHelper
import app.media.ViewVisibilityUtils
import app.statuses.PreviewAdapter
import app.ui.binding.PreviewBinding
import model.StatusModel
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.google.android.material.snackbar.Snackbar
import app.ui.animation.FadeItemAnimator
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.C
import java.io.File

class PreviewActivity : AppCompatActivity() {
    /**
     * The item a pending system delete request refers to. requestDelete sets it and deleteLauncher
     * reads it once the dialog returns.
     */
    lateinit var status: StatusModel
    /**
     * Built only on the video path. The lifecycle hooks check isInitialized before touching it.
     */
    lateinit var simpleExoPlayer: ExoPlayer
    lateinit var binding: PreviewBinding
    /**
     * Replaced in onCreate by the list from the intent. The same list object is handed to
     * PreviewAdapter, so removing from it and calling notifyItemRemoved keeps the visible list in
     * step.
     */
    var statusesModel = ArrayList<StatusModel>()
    /**
     * Cleared and refilled with a single URI on each request, because createDeleteRequest takes a
     * collection.
     */
    val urisToDelete = ArrayList<Uri>()
    /**
     * Runs once the system delete dialog returns. It removes the item stored in `status` by
     * requestDelete, so that field must be set before the launch; a screen re-created while the
     * dialog was open has none and removes nothing.
     */
    private val deleteLauncher = this.registerForActivityResult(StartIntentSenderForResult()) {
        if (it != null) {
            try {
                // RESULT_CANCELED with no data counts as the user cancelling. Any other result
                // counts as deleted.
                if (it.resultCode == Activity.RESULT_CANCELED && (it.data) == null) {
                    Toast.makeText(this, getString(R.string.file_deletion_cancel), Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(this, getString(R.string.file_deletion), Toast.LENGTH_LONG).show()
                    if (::status.isInitialized) {
                        // The index is read before removal, since remove shifts later items. For
                        // example, deleting the third of five items gives position 2, and row 2 is
                        // animated away.
                        val position = statusesModel.indexOf(status)
                        if (statusesModel.remove(status)) binding.rvPreview.adapter?.notifyItemRemoved(position)
                    }
                }
            } catch (e: SecurityException) {
                Log.e("DELETE", e.message.toString())
                Toast.makeText(this, getString(R.string.file_deletion_error), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // These extras are required: a missing list, "load" or "from" throws here through !!. A
        // missing position falls back to 0.
        statusesModel = intent.getParcelableArrayListExtra("statusList")!!
        val load = intent.getStringExtra("load")!!
        val from = intent.getStringExtra("from")!!
        val position = intent.getIntExtra("position", 0)
        // Any load value other than "images" takes the video path.
        if (load == "images") {
            ViewVisibilityUtils.hide(binding.rlDeleteShareDownloadVideo)
            binding.headingTv.text = getString(R.string.images_preview)
            ViewVisibilityUtils.show(binding.rvPreview)
            ViewVisibilityUtils.hide(binding.videoView)
            binding.rvPreview.adapter = PreviewAdapter(
                load,
                from,
                this,
                statusesModel,
                { downloadModel ->
                    MediaStoreHelper.saveImage(this, downloadModel.uri, null, 0)
                },
                { deleteModel ->
                    requestDelete(deleteModel)
                }, { shareModel ->
                    MediaStoreHelper.shareMedia(this, shareModel)
                }
            )
            // Opens the list on the item the caller tapped.
            binding.rvPreview.scrollToPosition(position)
            val animator = FadeItemAnimator(OvershootInterpolator(1f))
            binding.rvPreview.itemAnimator = animator
        } else {
            ViewVisibilityUtils.show(binding.rlDeleteShareDownloadVideo)
            binding.headingTv.text = getString(R.string.videos_preview)
            // "from" only decides the download icon: it is shown for "LiveStatuses" and hidden for
            // every other value.
            if (from == "LiveStatuses") {
                ViewVisibilityUtils.show(binding.ivDownloadVideo)
            } else if (from == "Gallery-Downloads") {
                ViewVisibilityUtils.hide(binding.ivDownloadVideo)
            } else {
                ViewVisibilityUtils.hide(binding.ivDownloadVideo)
            }
            ViewVisibilityUtils.show(binding.ivShareVideo)
            ViewVisibilityUtils.hide(binding.rvPreview)
            ViewVisibilityUtils.show(binding.videoView)

            // The WindowInsets controller exists from API 30, so older versions keep their status
            // bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(WindowInsets.Type.statusBars())
            }

            // Rewind and fast-forward each move 5000 ms.
            simpleExoPlayer = ExoPlayer.Builder(this)
                .setSeekBackIncrementMs(5000)
                .setSeekForwardIncrementMs(5000)
                .build()
            // Each status path becomes one playlist entry in list order, so a playlist index
            // equals an index into statusesModel.
            for (i in 0 until statusesModel.size) {
                val mediaItem = MediaItem.fromUri(
                    statusesModel[i].path
                )
                simpleExoPlayer.addMediaItem(mediaItem)
            }
            binding.videoView.player = simpleExoPlayer
            binding.videoView.keepScreenOn = true
            binding.videoView.controllerShowTimeoutMs = 2000
            binding.videoView.controllerHideOnTouch = false
            simpleExoPlayer.prepare()
            // The seek below switches to the tapped item. For example, position 3 starts the
            // fourth video.
            simpleExoPlayer.play()
            // unset time: start the item at its default position
            simpleExoPlayer.seekTo(position, C.TIME_UNSET)
            ViewVisibilityUtils.setOnClick(binding.ivDownloadVideo) {
                // Playback stops before saving. currentWindowIndex picks the matching status
                // because the playlist mirrors statusesModel.
                simpleExoPlayer.stop()
                MediaStoreHelper.saveVideo(
                    this, statusesModel[simpleExoPlayer.currentWindowIndex].uri, null, 0
                )
            }
            ViewVisibilityUtils.setOnClick(binding.ivShareVideo) {
                MediaStoreHelper.shareMedia(this, statusesModel[simpleExoPlayer.currentWindowIndex])
            }
        }

        ViewVisibilityUtils.setOnClick(binding.ivBack) {
            onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The player is built only on the video path. In image mode it stays uninitialized, so
        // each lifecycle hook checks first.
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.play()
        }
    }

    /**
     * Releasing frees the player's resources, and the player can't be used afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::simpleExoPlayer.isInitialized) {
            simpleExoPlayer.release()
        }
    }

    /**
     * On API 30+ it records the item for deleteLauncher and launches the system delete
     * confirmation for its URI. On older versions it shows the custom snackbar instead. A
     * SendIntentException is swallowed, leaving the list unchanged.
     */
    private fun requestDelete(status: StatusModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                // Must be set before launch, because the launcher callback removes this item.
                this.status = status
                urisToDelete.clear()
                urisToDelete.add(status.uri)
                // The returned PendingIntent's sender shows the system dialog, and its result
                // comes back to deleteLauncher.
                val intentSender = MediaStore.createDeleteRequest(
                    contentResolver, urisToDelete
                ).intentSender
                val senderRequest = IntentSenderRequest.Builder(intentSender).build()
                deleteLauncher.launch(senderRequest)
            } catch (e: IntentSender.SendIntentException) {
                // ignored
            }
        } else {
            // Handle older versions of Android
            showDeleteSnackbar(status)
        }
    }

    /**
     * Builds an eight-second snackbar carrying a custom confirmation layout. The file is deleted
     * only when the delete button is pressed, and the snackbar is dismissed after either button.
     */
    private fun showDeleteSnackbar(status: StatusModel) {
        // The duration is in milliseconds: 8 * 1000 = 8000. The message is empty because the
        // custom view carries the title and description.
        val snackBar = Snackbar.make(binding.root, "", 8 * 1000)
        val customSnackView = layoutInflater.inflate(R.layout.snackbar_custom_view_deletion, null)

        // Each lookup is forced with !!, so the inflated layout must contain all five IDs.
        val deleteBtn = customSnackView.findViewById<TextView>(R.id.delete_btn)!!
        val titleTv = customSnackView.findViewById<TextView>(R.id.title_tv)!!
        val descriptionTv = customSnackView.findViewById<TextView>(R.id.description_tv)!!
        val cancelBtn = customSnackView.findViewById<TextView>(R.id.cancel_btn)!!
        val iconIv = customSnackView.findViewById<ImageView>(R.id.icon_iv)!!

        iconIv.setImageResource(R.drawable.delete_icon)
        titleTv.text = getString(R.string.deleting_title)
        descriptionTv.text = getString(R.string.deleting_message)

        (snackBar.view).setBackgroundColor(Color.TRANSPARENT)
        // Cast so the custom view can be added as a child.
        val snackbarLayout = snackBar.view as Snackbar.SnackbarLayout

        // Remove padding
        snackbarLayout.setPadding(0, 0, 0, 0)
        ViewVisibilityUtils.setOnClick(deleteBtn) {
            // Deletes straight through the file path, not the content resolver. File.delete
            // returns false rather than throwing, which leads to the error toast.
            val file = File(status.path)
            if (file.delete()) {
                Toast.makeText(this, getString(R.string.file_deletion), Toast.LENGTH_LONG).show()
                val position = statusesModel.indexOf(status)
                if (statusesModel.remove(status)) binding.rvPreview.adapter?.notifyItemRemoved(position)
            } else Toast.makeText(this, getString(R.string.file_deletion_error), Toast.LENGTH_LONG).show()
            snackBar.dismiss()
        }

        ViewVisibilityUtils.setOnClick(cancelBtn) {
            snackBar.dismiss()
        }

        // Centering vertically places the confirmation mid-screen instead of at the default bottom
        // edge.
        val params = (snackBar.view).layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER_VERTICAL
        (snackBar.view).layoutParams = params

        // Index 0 puts the custom view ahead of the snackbar's own children.
        snackbarLayout.addView(customSnackView, 0)
        snackBar.show()
    }


}
