package app.media.filter

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Loads album items into image views (Glide); big pictures decode their tiles on [executor]. */
class ImageLoader {

    fun load(item: AlbumItem, view: ImageView, placeholder: Int) {
        Glide.with(view).load(item.uri).placeholder(placeholder).into(view)
    }

    companion object {
        @JvmField
        val instance = ImageLoader()

        private val tiles: Executor = Executors.newFixedThreadPool(2)

        @JvmStatic
        fun executor(): Executor = tiles
    }
}
