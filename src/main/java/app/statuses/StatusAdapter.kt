package app.statuses

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ViewVisibilityUtils
import app.ui.binding.StatusImagesVideosItemBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.bumptech.glide.Glide
import model.StatusModel

/**
 * The grid of statuses or recovered files. requestName "live" shows each row's download button,
 * any other request its delete button; both call onDownloadOrDelete. The play icon of a video
 * calls toOpen, and a tap on the row calls toView with its position and "videos" for a video,
 * else mediaType.
 */
class StatusAdapter(
    private val requestName: String,
    private val mediaType: String,
    private val context: Context,
    private val onDownloadOrDelete: (StatusModel) -> Unit,
    private val toOpen: (StatusModel) -> Unit,
    private val toView: (Int, String) -> Unit
) : RecyclerView.Adapter<StatusAdapter.StatusViewHolder>() {
    private var statuses: List<StatusModel> = emptyList()

    inner class StatusViewHolder(val binding: StatusImagesVideosItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /** Keeps the list itself, not a copy, so later removals from it show on the next refresh. */
    fun submitList(list: List<StatusModel>) {
        statuses = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder =
        StatusViewHolder(StatusImagesVideosItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = statuses.size

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        val model = statuses[position]
        val binding = holder.binding
        val isVideo = VIDEO_EXTENSIONS.any { model.path.endsWith(it) }

        if (requestName == "live") {
            ViewVisibilityUtils.show(binding.downloadImageOrVideo)
            ViewVisibilityUtils.hide(binding.deleteImageOrVideo)
        } else {
            ViewVisibilityUtils.hide(binding.downloadImageOrVideo)
            ViewVisibilityUtils.show(binding.deleteImageOrVideo)
        }
        if (isVideo) ViewVisibilityUtils.show(binding.videoIcon) else ViewVisibilityUtils.hide(binding.videoIcon)

        Glide.with(context)
            .load(model.uri)
            .placeholder(R.drawable.no_media_vector)
            .into(binding.mediaImage)

        ViewVisibilityUtils.setOnClick(binding.downloadImageOrVideo) { onDownloadOrDelete(model) }
        ViewVisibilityUtils.setOnClick(binding.deleteImageOrVideo) { onDownloadOrDelete(model) }
        ViewVisibilityUtils.setOnClick(binding.videoIcon) { toOpen(model) }
        ViewVisibilityUtils.setOnClick(binding.root) {
            toView(holder.bindingAdapterPosition, if (isVideo) "videos" else mediaType)
        }
    }

    private companion object {
        val VIDEO_EXTENSIONS = listOf(".mp4", ".avi", ".mkv")
    }
}
