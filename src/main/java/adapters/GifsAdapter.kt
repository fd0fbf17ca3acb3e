package adapters

import android.content.Context
import model.MediaItem

/** The cleaner's grid of animated gifs, shown like images. */
class GifsAdapter(
    context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    onSelectionChanged: (MediaItem, String) -> Unit
) : ImagesAdapter(context, showSelectedOption, mediaItems, onSelectionChanged)
