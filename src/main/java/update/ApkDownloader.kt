package update

import http.HttpCall
import http.HttpRequest
import http.HttpResponse
import app.uicore.util.MainThread
import network.HttpClientHolder
import java.io.File

object ApkDownloader {
    fun download(url: String, downloadApkPath: String, log: DownloadListener?) {
        val request = HttpRequest.Builder()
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

        override fun onSuccess(file: File, call: HttpCall, hp: HttpResponse) {
            MainThread.post {
                log?.onComplete(file)
            }
        }
    }
}
