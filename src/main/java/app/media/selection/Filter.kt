package app.media.selection

import app.media.filter.AlbumItem

/** Decides whether an album item is shown. */
interface Filter {
    fun matches(media: AlbumItem): Boolean
    fun describe(): String
}
