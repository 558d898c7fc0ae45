package picker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import media.MediaType
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/**
 * Picks one picture with the system picker: MediaPicker.from(activity).type(MediaType.IMAGE).single()
 * .crop(w, h).onResult { result -> }. The picture is copied into the app's cache (cut to w:h around
 * its centre when crop is set) and handed over by its content uri and the copy's path; a cancelled
 * pick gives a null result.
 */
class MediaPicker private constructor(private val activity: FragmentActivity) {
    private var type = MediaType.IMAGE
    private var ratio: Pair<Int, Int>? = null

    data class Item(val uri: Uri, val path: String)

    data class Result(val items: List<Item>)

    fun type(type: MediaType) = apply { this.type = type }

    /** One picture (the system picker hands back one) */
    fun single() = this

    fun crop(width: Int, height: Int) = apply { ratio = width to height }

    fun onResult(callback: (Result?) -> Unit) {
        val registry = activity.activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<String>? = null
        launcher = registry.register("media_picker_" + KEYS.incrementAndGet(), ActivityResultContracts.GetContent()) { uri ->
            launcher?.unregister()
            callback(uri?.let { copy(it) }?.let { Result(listOf(it)) })
        }
        launcher.launch(type.mimeType)
    }

    private fun copy(uri: Uri): Item? {
        val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val picture = ratio?.let { (w, h) -> centre(bitmap, w, h) } ?: bitmap
        val file = File(activity.cacheDir, "picked_" + System.currentTimeMillis() + ".jpeg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Item(uri, file.absolutePath)
    }

    private fun centre(bitmap: Bitmap, w: Int, h: Int): Bitmap {
        val width = minOf(bitmap.width, bitmap.height * w / h).coerceAtLeast(1)
        val height = minOf(bitmap.height, bitmap.width * h / w).coerceAtLeast(1)
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    companion object {
        private val KEYS = AtomicInteger()

        @JvmStatic
        fun from(activity: FragmentActivity) = MediaPicker(activity)
    }
}
