/*
 * Starts an asynchronous APK download with OkHttp and relays its events to a DownloadListener on
 * the main thread. download posts onDownloadStart, then enqueues the call with an
 * ApkDownloadCallback that writes to the given path. Every callback event is reposted through
 * MainThread, so listeners may touch views.
 */
package update

import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import app.uicore.util.MainThread
import network.HttpClientHolder
import java.io.File

object ApkDownloader {
    fun download(url: String, downloadApkPath: String, log: DownloadListener?) {
        // Asking for identity encoding keeps the body uncompressed, so the bytes received match
        // the reported size.
        val request = Request.Builder()
                .header("Accept-Encoding", "identity")
                .url(url)
                .build()
        MainThread.post {
            log?.onDownloadStart()
        }
        HttpClientHolder.get().client().newCall(request).enqueue(ApkDownloadCallback(downloadApkPath, log))
    }

    class ApkDownloadCallback(
            fullPath: String,
            private val log: DownloadListener?
    ) : FileDownloadCallback(fullPath) {
        override fun onFailure() {
            MainThread.post {
                log?.onFailed()
            }
        }

        override fun onProgress(progress: Int, total: Long, downloadSize: Long) {
            MainThread.post {
                log?.onProgress(progress, total, downloadSize)
            }
        }

        override fun onSuccess(file: File, call: Call, hp: Response) {
            MainThread.post {
                log?.onComplete(file)
            }
        }
    }
}
