package model

import android.net.Uri

/** A chat media file that the cleaner lists: its name (or path) and URI. */
data class MediaItem(val name: String, val uri: Uri)
