package group.qrjoin

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import callback.ResultCallback
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo

/** Checks an invitation code typed in by the user; what it opens comes out through [verifyResult]. */
class QrCodeJoinViewModel : BaseViewModel() {
    val verifyResult = MutableLiveData<AIMGroupVerifyQrCodeResInfo?>()

    fun verifyQrCode(code: CharSequence) {
        ImClient.getGroupManager().verifyQrCode(code.toString(), object : ResultCallback<AIMGroupVerifyQrCodeResInfo> {
            override fun onSuccess(data: AIMGroupVerifyQrCodeResInfo?) {
                verifyResult.postValue(data)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                showError(errMsg)
            }
        })
    }
}
