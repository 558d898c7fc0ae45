/*
 * Callback for the verify-captcha message dialog: cancel clears and refocuses the code input,
 * while confirm only sets the view model's captcha-required flag to true.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import app.loading.LoadingDialog
import dialog.ActionCallback

class VerifyDialogActionListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : ActionCallback {

    override fun onCancel(dialog: LoadingDialog?) {
        fragment.binding.veriCodeView.clearInput()
        fragment.binding.veriCodeView.requestInputFocus()
    }

    override fun onConfirm(dialog: LoadingDialog?) {
        fragment.getFragmentViewModel().setCaptchaRequired(true)
    }
}
