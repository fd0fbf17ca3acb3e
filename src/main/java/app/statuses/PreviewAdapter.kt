/*
 * Binds each StatusModel of the given list to a preview row. Glide loads the model's path into the
 * image, and the download, delete and share buttons hand that row's model to the matching
 * callback. Which buttons show depends only on from; what each button does is left to the caller's
 * callbacks.
 */
package app.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ViewVisibilityUtils
import model.StatusModel
import app.ui.binding.PreviewImagesVideosItemBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.bumptech.glide.Glide

class PreviewAdapter(
    private val load: String,
    private val from: String,
    private val context: Context,
    private val statusesModel: ArrayList<StatusModel>,
    private val onItemDownloadClicked: (StatusModel) -> Unit,
    private val onItemDeleteClicked: (StatusModel) -> Unit,
    private val onItemShareClicked: (StatusModel) -> Unit
) : RecyclerView.Adapter<PreviewAdapter.StatusViewHolder>() {

    inner class StatusViewHolder(var binding: PreviewImagesVideosItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding =
            PreviewImagesVideosItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(binding)
    }

    /**
     * statusesModel is the caller's list, stored without a copy. Any change the caller makes to it
     * changes this count, and the caller must notify the adapter.
     */
    override fun getItemCount(): Int = statusesModel.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        // The position must be within statusesModel, whose size getItemCount reports.
        val model = statusesModel[position]
        val binding = holder.binding

        // Visibility is set on every bind because recycled holders keep the state of their
        // previous row.
        if (from == "LiveStatuses") {
            // String equality on from picks the buttons: "LiveStatuses" offers download,
            // "Gallery-Downloads" offers delete, and any other value makes share visible with
            // download and delete hidden.
            ViewVisibilityUtils.hide(binding.deleteImage)
            ViewVisibilityUtils.show(binding.downloadImage)
        } else if (from == "Gallery-Downloads") {
            ViewVisibilityUtils.show(binding.deleteImage)
            ViewVisibilityUtils.hide(binding.downloadImage)
        } else {
            ViewVisibilityUtils.hide(binding.deleteImage)
            ViewVisibilityUtils.hide(binding.downloadImage)
            ViewVisibilityUtils.show(binding.shareImage)
        }

        // Glide replaces any earlier load on this recycled image view, so an old row's media does
        // not appear late.
        Glide.with(context)
            .load(model.path)
            .placeholder(R.drawable.no_media_vector)
            .into(binding.image)

        // Listeners are reattached on each bind, so a click reports this row's model and not a
        // recycled row's.
        ViewVisibilityUtils.setOnClick(binding.downloadImage) {
            // Click listeners run on the main thread, so a callback that does file work must move
            // it off that thread itself.
            onItemDownloadClicked.invoke(model)
        }

        ViewVisibilityUtils.setOnClick(binding.deleteImage) {
            onItemDeleteClicked.invoke(model)
        }

        ViewVisibilityUtils.setOnClick(binding.shareImage) {
            onItemShareClicked.invoke(model)
        }
    }
}
