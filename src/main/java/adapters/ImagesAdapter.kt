/*
 * Each cell loads the item's uri into a thumbnail with Glide and draws a selection mark when
 * SelectableMediaAdapter reports the item as selected. Subclasses change only showVideoIcon. Taps
 * go to toggle, which rebinds the cell so the mark follows the selection.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ViewVisibilityUtils
import app.ui.binding.StatusImagesVideosItemBinding
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import com.bumptech.glide.Glide
import model.MediaItem

/** The cleaner's grid of image thumbnails; a tap selects or unselects one. */
open class ImagesAdapter(
    context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    onSelectionChanged: (MediaItem, String) -> Unit
) : SelectableMediaAdapter<ImagesAdapter.ViewHolder>(context, showSelectedOption, mediaItems, onSelectionChanged) {

    class ViewHolder(val binding: StatusImagesVideosItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Whether the play icon is drawn over each thumbnail. */
    protected open val showVideoIcon = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StatusImagesVideosItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The cleaner only selects; the item's download and delete buttons are not used here.
        ViewVisibilityUtils.hide(binding.downloadImageOrVideo)
        ViewVisibilityUtils.hide(binding.deleteImageOrVideo)
        val holder = ViewHolder(binding)
        // Set once per holder; the position is looked up when tapped, not when bound.
        ViewVisibilityUtils.setOnClick(binding.root) { toggle(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Glide.with(context) ties the load to the adapter's context, and the placeholder shows
        // until the image arrives.
        Glide.with(context)
            .load(item.uri)
            .placeholder(R.drawable.no_media_vector)
            .into(holder.binding.mediaImage)
        holder.binding.videoIcon.visibility = if (showVideoIcon) View.VISIBLE else View.GONE
        // Recomputed on each bind, so the rebind that toggle requests shows the new state.
        holder.binding.selectImage.visibility = if (isSelected(item)) View.VISIBLE else View.GONE
    }
}
