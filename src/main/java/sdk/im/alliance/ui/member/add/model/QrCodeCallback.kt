package sdk.im.alliance.ui.member.add.model

import app.uicore.util.BannerActions
import callback.ResultCallback
import log.Logger

/** The group's invitation QR content becomes the link the QR carries. */
class QrCodeCallback(private val viewModel: AddGroupMemberViewModel) : ResultCallback<String> {

    override fun onSuccess(result: String?) {
        if (!result.isNullOrEmpty()) viewModel.qrCodeUrl.postValue(BannerActions.encode(result))
    }

    override fun onError(code: Int, msg: String?) {
        Logger.error("AddGroupMemberVM", "generateGroupQrCode error, code:$code, msg:$msg")
    }
}
