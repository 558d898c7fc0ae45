package media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Makes compressed JPEG copies of a picture for sending:
 * MediaSelector.from(context).outputDir(dir).source(path).fileName { name }.compressWhen { path -> bool }
 * .quality(q).minSize(kb).compress(true).keepOriginal(false).select().
 * A source that is not compressed (compressWhen false, smaller than minSize KB, or compress(false)
 * and keepOriginal(true)) is returned as it is.
 */
class MediaSelector private constructor(private val context: Context) {
    private var outputDir: String = context.cacheDir.absolutePath
    private val sources = ArrayList<String>()
    private var fileName: (String) -> String = { "img_" + System.currentTimeMillis() + ".jpeg" }
    private var compressWhen: (String) -> Boolean = { true }
    private var quality = 80
    private var minSizeKb = 100
    private var compress = true
    private var keepOriginal = false

    fun outputDir(dir: String) = apply { outputDir = dir }

    fun source(path: String) = apply { sources.add(path) }

    fun fileName(name: (String) -> String) = apply { fileName = name }

    fun compressWhen(predicate: (String) -> Boolean) = apply { compressWhen = predicate }

    fun quality(quality: Int) = apply { this.quality = quality }

    fun minSize(kb: Int) = apply { minSizeKb = kb }

    fun compress(compress: Boolean) = apply { this.compress = compress }

    fun keepOriginal(keep: Boolean) = apply { keepOriginal = keep }

    /** One file per source, in order. */
    fun select(): List<File> = sources.map { selectOne(it) }

    private fun selectOne(path: String): File {
        val source = File(path)
        val skip = !compressWhen(path) || source.length() < minSizeKb * 1024L || (keepOriginal && !compress)
        if (skip) return source
        val bitmap = BitmapFactory.decodeFile(path) ?: return source
        val target = File(outputDir, fileName(path))
        target.parentFile?.mkdirs()
        target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        bitmap.recycle()
        return target
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = MediaSelector(context)
    }
}
