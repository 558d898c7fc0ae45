package app.media.filter

import android.net.Uri

/** One picture or video of the device's albums. */
class AlbumItem(
    val uri: Uri,
    val path: String,
    val mimeType: String,
    val width: Int,
    val height: Int,
    @JvmField val isVideo: Boolean
) {
    fun isGif(): Boolean = mimeType.endsWith("gif")
}
