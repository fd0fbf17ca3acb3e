/*
 * Each row shows the item's file name and one of two marks, selected or unselected, which are read
 * from SelectableMediaAdapter's selection at bind time. Tapping a row calls toggle, whose
 * notifyItemChanged rebinds that row so the marks swap.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.ViewVisibilityUtils
import app.ui.binding.CleanerDocsItemBinding
import model.MediaItem

/** The cleaner's list of documents by file name; a tap selects or unselects one. */
open class DocumentsAdapter(
    context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    onSelectionChanged: (MediaItem, String) -> Unit
) : SelectableMediaAdapter<DocumentsAdapter.ViewHolder>(context, showSelectedOption, mediaItems, onSelectionChanged) {

    class ViewHolder(val binding: CleanerDocsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CleanerDocsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        /**
         * The listener is set once per holder. toggle reads the holder's current position when the
         * tap happens, so a recycled holder acts on the row it now shows.
         */
        ViewVisibilityUtils.setOnClick(binding.root) { toggle(holder) }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Below Android 10 the name is a full path; the row shows only its last part.
        holder.binding.docFileName.text = item.name.substringAfterLast('/')
        val selected = isSelected(item)
        // Exactly one of the two marks is visible after every bind.
        holder.binding.docsSelect.visibility = if (selected) View.VISIBLE else View.GONE
        holder.binding.docsUnselect.visibility = if (selected) View.GONE else View.VISIBLE
    }
}
