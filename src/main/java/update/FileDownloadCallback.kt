/*
 * Streams an OkHttp response body into the file at fullPath in 8 KB chunks and reports progress
 * after each chunk. Subclasses supply the three abstract hooks. Transport errors, unsuccessful
 * responses, missing bodies and read or write errors all end in the no-argument onFailure.
 */
package update

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Writes a download's body to fullPath, telling its progress (percent, total and written bytes). */
abstract class FileDownloadCallback(private val fullPath: String) : Callback {

    abstract fun onFailure()

    abstract fun onProgress(progress: Int, total: Long, downloadSize: Long)

    abstract fun onSuccess(file: File, call: Call, hp: Response)

    override fun onFailure(call: Call, e: IOException) {
        onFailure()
    }

    override fun onResponse(call: Call, response: Response) {
        val body = response.body
        // A non-2xx status or a missing body fails before any folder or file is created.
        if (!response.isSuccessful || body == null) {
            response.close()
            onFailure()
            return
        }
        val file = File(fullPath)
        try {
            file.parentFile?.mkdirs()
            val total = body.contentLength()
            var written = 0L
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        // Percent is written*100/total rounded down, so 4096 of 10000 bytes gives
                        // 40. When the length is unknown (contentLength -1), the percent stays 0.
                        onProgress(if (total > 0) (written * 100 / total).toInt() else 0, total, written)
                    }
                }
            }
            // Runs before the finally block closes the response, so onSuccess can still read it
            // but must not keep it.
            onSuccess(file, call, response)
        } catch (e: IOException) {
            onFailure()
        } finally {
            response.close()
        }
    }
}
