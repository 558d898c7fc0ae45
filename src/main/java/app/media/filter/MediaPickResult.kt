package app.media.filter

import media.ImageItem

/**
 * What the album picker hands back: the picked items and whether the originals are sent.
 */
data class MediaPickResult(
    val imageList: List<ImageItem>?,
    val isFullImage: Boolean
)
