/*
 * Keeps album items by option: VIDEO keeps videos, IMAGE keeps still images without GIFs, and
 * IMAGEOrGIF keeps anything not a video. Any other option keeps every item.
 */
package app.media.filter

import app.media.option.FilterOption
import app.media.selection.Filter

class MediaFilter(val option: FilterOption) : Filter {
    override fun matches(media: AlbumItem): Boolean {
        when (option) {
            FilterOption.VIDEO -> return media.isVideo
            FilterOption.IMAGE -> return !media.isVideo && !media.isGif()
            FilterOption.IMAGEOrGIF -> return !media.isVideo
            else -> {}
        }
        return true
    }

    override fun describe(): String {
        return "Filter" + option.name
    }
}
