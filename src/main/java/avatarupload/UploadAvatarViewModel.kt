/*
 * Holds avatar upload state: an UploadState flow, the current URL, a selected index and a LiveData
 * progress value. setInitUrl seeds these, and uploadPic moves the flow to Loading, then to Success
 * or Error as the upload callback reports.
 */
package avatarupload

import state.UploadState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.file.AIMFileModel
import base.BaseViewModel

class UploadAvatarViewModel: BaseViewModel() {

    /**
     * Starts as Success with a null URL, so observers see a finished state with no picture before
     * any upload.
     */
    private val uiState = MutableStateFlow<UploadState>(UploadState.Success(null))
    val state = uiState.asStateFlow()
    var url: String? = null
    var selectedIndex = -1; private set

    private val mutableProgress = MutableLiveData<Int>()
    val progress: LiveData<Int> = mutableProgress

    /**
     * A null or empty url changes neither url nor the flow. The url is set inside a coroutine,
     * while selectedIndex is set at once.
     */
    fun setInitUrl(url: String?, selectedIndex: Int, progress: Int?) {
        if (!url.isNullOrEmpty()) {
            viewModelScope.launch {
                this@UploadAvatarViewModel.url = url
                uiState.emit(UploadState.Success(url))
            }
        }
        this.selectedIndex = selectedIndex
        if (progress != null) {
            mutableProgress.value = progress
        }
    }

    fun uploadPic(path: String?) {
        // A null or empty path returns with no emit, so the state stays as it was.
        if (path.isNullOrEmpty()) return
        viewModelScope.launch {
            uiState.emit(UploadState.Loading)
        }

        viewModelScope.launch {
            ImClient.getFileManager().uploadAvatar(path, object : ResultCallback<AIMFileModel?> {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        showError(msg)
                        uiState.emit(UploadState.Error(msg))
                    }
                    Logger.error(tagName,  "uploadAvatar get error, code: $code, msg:$msg")
                }

                override fun onSuccess(model: AIMFileModel?) {
                    viewModelScope.launch {
                        // A null model or fileUrl sets url to null, and Success then carries null
                        // as well.
                        url = model?.fileUrl
                        uiState.emit(UploadState.Success(model?.fileUrl ))
                    }
                }
            })
        }
    }
}
