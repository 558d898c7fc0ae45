package app.media.filter

/** A row of the album list: an item under its album's name. */
data class MediaItem(val album: String, val item: AlbumItem)
