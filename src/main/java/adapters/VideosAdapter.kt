/*
 * Turns on the play icon that ImagesAdapter's bind draws; everything else, selection included, is
 * inherited.
 */
package adapters

import android.content.Context
import model.MediaItem

/** The cleaner's grid of videos: image thumbnails with the play icon over them. */
class VideosAdapter(
    context: Context,
    showSelectedOption: Boolean,
    mediaItems: List<MediaItem>,
    onSelectionChanged: (MediaItem, String) -> Unit
) : ImagesAdapter(context, showSelectedOption, mediaItems, onSelectionChanged) {

    override val showVideoIcon = true
}
