package download

/** The progress (percent) and outcome of one element download started by AIMDownloadManagerV3. */
interface DownloadCallback {
    fun onDownloadProgress(progress: Int) {}

    fun onDecryptProgress(progress: Int) {}

    fun onSuccess(filePath: String?)

    fun onError(code: Int, msg: String?)
}
