package app.uicore.util

import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import util.AppPaths
import java.io.File
import java.util.Locale

/** Files made from pictures and shared content, and file sizes for display. */
object BitmapFiles {

    /** "512 B", "1.5 KB", "2.0 MB", "1.2 GB". */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "${bytes.coerceAtLeast(0)} B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }

    /** Writes the bitmap as a JPEG into the image folder; returns its file uri. */
    @JvmStatic
    fun save(bitmap: Bitmap): String = Uri.fromFile(write(bitmap, AppPaths.getImageDir(), "crop_")).toString()

    /** Writes a video frame as a JPEG into the image cache; returns its path. */
    @JvmStatic
    fun saveFrame(bitmap: Bitmap?): String? = bitmap?.let { write(it, AppPaths.imageCacheDir(), "frame_").absolutePath }

    private fun write(bitmap: Bitmap, dir: String, prefix: String): File {
        val file = File(dir, prefix + System.currentTimeMillis() + ".jpg")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** A local path for the uri: the file itself for file uris, else a copy of the content in the file folder. */
    @JvmStatic
    fun getFilePath(uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        val resolver = AppContext.get().contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: ("file_" + System.currentTimeMillis())
        val target = File(AppPaths.getFileDir(), File(name).name)
        return try {
            resolver.openInputStream(uri)?.let { StreamUtil.writeToFile(target, it) } ?: return null
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
