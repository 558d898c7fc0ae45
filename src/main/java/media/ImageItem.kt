package media

/**
 * A picture or a video picked from the albums, by its local path.
 */
data class ImageItem(
    val path: String,
    val isVideo: Boolean = false
)
