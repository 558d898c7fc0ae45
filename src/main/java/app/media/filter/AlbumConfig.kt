package app.media.filter

/** The album's settings; with no image config the pages load no pictures. */
object AlbumConfig {
    @JvmField
    var imageConfig: ImageConfig? = null
}

class ImageConfig(@JvmField val placeholder: Int)
