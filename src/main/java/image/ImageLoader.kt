package image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Loads pictures into image views with Glide (a url, path, Uri, File or resource id). */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, source: Any?) {
        Glide.with(view).load(source).into(view)
    }

    @JvmStatic
    fun loadBitmap(view: ImageView, bitmap: Bitmap?) {
        Glide.with(view).load(bitmap).into(view)
    }

    /** Centre-cropped with rounded corners of [radius] px. */
    @JvmStatic
    fun loadRounded(view: ImageView, source: Any?, radius: Int) {
        Glide.with(view).load(source).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(view)
    }
}
