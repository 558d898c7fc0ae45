package app.kit.alliance.owner.vm

import callback.ResultCallback
import log.Logger

/** The generated owner-card code goes to the view model, which draws its QR image. */
class GenerateQrCodeCallback(private val viewModel: AUIGroupSetOwnerViewModel) : ResultCallback<String> {

    override fun onSuccess(result: String?) {
        if (!result.isNullOrEmpty()) viewModel.createQrCode(result)
    }

    override fun onError(code: Int, msg: String?) {
        Logger.error("AUIGroupSetOwnerVM", "generateGroupQrCode error, code:$code, msg:$msg")
    }
}
