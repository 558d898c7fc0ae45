package app.uicore.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import androidx.exifinterface.media.ExifInterface
import java.io.File
import util.AppPaths

/** EXIF orientation and bounds of picture files. */
object ImageUtils {

    /** The file's EXIF orientation tag, or ORIENTATION_NORMAL when it has none or can't be read. */
    @JvmStatic
    fun getExifOrientation(path: String?): Int {
        if (path.isNullOrEmpty()) return ExifInterface.ORIENTATION_NORMAL
        return try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: Exception) {
            ExifInterface.ORIENTATION_NORMAL
        }
    }

    /** Writes the orientation tag into the file; files that can't hold EXIF are left as they are. */
    @JvmStatic
    fun setExifOrientation(path: String?, orientation: Int) {
        if (path.isNullOrEmpty()) return
        try {
            val exif = ExifInterface(path)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            exif.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The picture's size as shown: width and height swap for a quarter-turn orientation. */
    @JvmStatic
    fun getBoundsOptions(orientation: Int, path: String): BitmapFactory.Options {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val turned = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE
        if (turned) {
            val width = options.outWidth
            options.outWidth = options.outHeight
            options.outHeight = width
        }
        return options
    }

    /** The view drawn at its laid-out size (measured first when it has none); null when it stays empty. */
    @JvmStatic
    fun viewToBitmap(view: View): Bitmap? {
        if (view.width == 0 || view.height == 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Writes the bitmap into the image folder; its path, or null when it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): String? = try {
        val file = File(AppPaths.getImageDir(), "img_" + System.currentTimeMillis() + ".jpg")
        file.parentFile?.mkdirs()
        file.outputStream().use { if (bitmap.compress(format, quality, it)) file.absolutePath else null }
    } catch (e: Exception) {
        null
    }
}
