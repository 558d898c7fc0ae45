/*
 * Handles the captcha that the send-code flow opens. When the check passes, it stores the validate
 * token and the passed flag in the fragment's view model, starts the countdown timer and replaces
 * the resend text with the waiting layout. The close, ready and error callbacks only log.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import android.view.View
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaListener
import log.Logger

class CaptchaCallback(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : CaptchaListener {

    override fun onValidate(result: String, validate: String, msg: String) {
        Logger.debug(
            "AUILoginByPhoneInputVeriCodeFragment",
            "captcha onValidate, res:${result}, validate:${validate}, msg:${msg}"
        )
        // Any result other than the exact string "true" is ignored after logging, so the view
        // model and the countdown stay unchanged.
        if (result != "true") {
            return
        }
        fragment.getFragmentViewModel().setCaptchaValidate(validate)
        fragment.getFragmentViewModel().setCaptchaPassed(true)
        fragment.countDownTimer.start()
        fragment.binding.reacquireTv.visibility = View.GONE
        fragment.binding.waitLayout.visibility = View.VISIBLE
    }

    override fun onClose(closeType: Captcha.CloseType) {
        Logger.debug("AUILoginByPhoneInputVeriCodeFragment", "captcha onClose, type:${closeType}")
    }

    override fun onReady() {
        Logger.debug("AUILoginByPhoneInputVeriCodeFragment", "captcha onReady")
    }

    override fun onError(code: Int, msg: String) {
        Logger.error("AUILoginByPhoneInputVeriCodeFragment", "captcha onError, code:${code}, msg: ${msg}")
    }
}
