package state

/** Where a picture upload stands: done (with the file's address, none for the default picture), running, or failed. */
sealed class UploadState {
    data class Success(val url: String?) : UploadState()

    object Loading : UploadState()

    data class Error(val msg: String?) : UploadState()
}
