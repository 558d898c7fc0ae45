package app.uicore.util

import java.io.File
import java.io.IOException
import java.io.InputStream

object StreamUtil {

    /** Copies the stream into the file (creating its folder) and closes the stream. */
    @JvmStatic
    @Throws(IOException::class)
    fun writeToFile(file: File, input: InputStream) {
        file.parentFile?.mkdirs()
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
    }
}
