/*
 * Callbacks for one download's start, progress, failure and finished file.
 */
package update

import java.io.File

interface DownloadListener {
    fun onDownloadStart()

    fun onProgress(progress: Int, total: Long, downloadSize: Long)

    fun onFailed()

    fun onComplete(file: File?)
}
