/*
 * Subclasses bind rows from items and isSelected, and they call toggle from their click listeners.
 * Selection is kept as a set of URIs rather than positions, so it survives rebinding and
 * recycling. Two items with the same uri share one selection state.
 */
package adapters

import android.content.Context
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import model.MediaItem

/**
 * What the cleaner's media adapters share: the items, their selection and the callback. With
 * showSelectedOption every item starts selected; a tap toggles an item and reports "Select" or
 * "Unselect" with it.
 */
abstract class SelectableMediaAdapter<VH : RecyclerView.ViewHolder>(
    protected val context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    private val onSelectionChanged: (MediaItem, String) -> Unit
) : RecyclerView.Adapter<VH>() {

    // A copy, so items that the caller's list gains later do not change the adapter's count
    // behind its back.
    protected val items = ArrayList(mediaItems)

    private val selectedUris = HashSet<Uri>()

    init {
        if (showSelectedOption) items.forEach { selectedUris.add(it.uri) }
    }

    override fun getItemCount(): Int = items.size

    protected fun isSelected(item: MediaItem): Boolean = item.uri in selectedUris

    /** Toggles the item that the holder shows, redraws its row and reports the change. */
    protected fun toggle(holder: VH) {
        val position = holder.bindingAdapterPosition
        // A holder that is being removed or is not yet laid out has no position, and a tap on it
        // is ignored.
        if (position == RecyclerView.NO_POSITION) return
        val item = items[position]
        // remove returns true only if the uri was selected, so a single set lookup decides which
        // way the toggle goes.
        val operation = if (selectedUris.remove(item.uri)) {
            "Unselect"
        } else {
            selectedUris.add(item.uri)
            "Select"
        }
        notifyItemChanged(position)
        onSelectionChanged(item, operation)
    }
}
