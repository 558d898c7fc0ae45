package app.media.option

/** Which items the album shows. */
enum class FilterOption {
    ALL, IMAGE, IMAGEOrGIF, VIDEO
}
