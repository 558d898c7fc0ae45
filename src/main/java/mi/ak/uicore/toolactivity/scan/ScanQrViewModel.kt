package mi.ak.uicore.toolactivity.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.uicore.util.StringUtils
import manager.ImClient
import mi.ak.uicore.R
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo

/**
 * Checks a scanned QR code with the IM core: what the code stands for goes to [qrInfo], a refusal
 * to [errorMessage]. Each check gives one event, so an old result is never replayed.
 */
class ScanQrViewModel : ViewModel() {
    private val qrInfoFlow = MutableSharedFlow<AIMGroupVerifyQrCodeResInfo?>()
    val qrInfo = qrInfoFlow.asSharedFlow()
    private val errorFlow = MutableSharedFlow<String?>()
    val errorMessage = errorFlow.asSharedFlow()

    fun submitUrl(url: String) {
        ImClient.getGroupManager().verifyQrCode(url, object : ResultCallback<AIMGroupVerifyQrCodeResInfo> {
            override fun onSuccess(value: AIMGroupVerifyQrCodeResInfo?) {
                viewModelScope.launch { qrInfoFlow.emit(value) }
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
                viewModelScope.launch { errorFlow.emit(errorMessage ?: StringUtils.getString(R.string.InvalidQR)) }
            }
        })
    }
}
