package adapters

import android.content.Context
import model.MediaItem

/** The cleaner's list of audio files, shown like documents. */
class AudiosAdapter(
    context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    onSelectionChanged: (MediaItem, String) -> Unit
) : DocumentsAdapter(context, showSelectedOption, mediaItems, onSelectionChanged)
