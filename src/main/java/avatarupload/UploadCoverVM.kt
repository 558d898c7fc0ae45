/*
 * Tracks a cover image URL and publishes upload progress through state. setInitUrl seeds an
 * existing URL; uploadPic moves the state to Loading, then to Success with the uploaded file's URL
 * or to Error, and coverUrl follows each Success.
 */
package avatarupload

import state.UploadState
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.file.AIMFileModel
import base.BaseViewModel

class UploadCoverVM : BaseViewModel() {

    /**
     * Starts as Success with no URL, so observers see an empty cover rather than Loading.
     */
    private val mutableState = MutableStateFlow<UploadState>(UploadState.Success(url = null))
    val state: StateFlow<UploadState> = mutableState.asStateFlow()

    var coverUrl: String? = null

    /**
     * Null or empty URLs are ignored, leaving coverUrl and the state unchanged.
     */
    fun setInitUrl(url: String?) {
        if (!url.isNullOrEmpty()) {
            viewModelScope.launch {
                coverUrl = url
                mutableState.emit(UploadState.Success(url))
            }
        }
    }

    fun uploadPic(path: String?) {
        if (path.isNullOrEmpty()) return

        viewModelScope.launch {
            mutableState.emit(UploadState.Loading)
        }

        viewModelScope.launch {
            ImClient.getFileManager().uploadAvatar(path, object : ResultCallback<AIMFileModel> {
                override fun onSuccess(modal: AIMFileModel?) {
                    viewModelScope.launch {
                        // A null model sets coverUrl to null and emits Success(null), matching the
                        // initial state.
                        coverUrl = modal?.fileUrl
                        mutableState.emit(UploadState.Success(modal?.fileUrl))
                    }
                }

                override fun onError(code: Int, msg: String?) {

                    viewModelScope.launch {
                        showError(msg)
                        mutableState.emit(UploadState.Error(msg))
                    }

                    // Runs in the callback itself, so it may log before the launched error
                    // emission.
                    Logger.e(tagName, "uploadCover get error, code: $code, msg:$msg")
                }
            })
        }
    }
}
