/*
 * Two-button dialog callback: cancel clears the verification-code input and refocuses it for
 * retyping, and confirm asks the view model to send the code again.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import app.loading.LoadingDialog
import dialog.ActionCallback

class ResultDialogListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : ActionCallback {

    override fun onCancel(dialog: LoadingDialog?) {
        fragment.binding.veriCodeView.clearInput()
        fragment.binding.veriCodeView.requestInputFocus()
    }

    override fun onConfirm(dialog: LoadingDialog?) {
        fragment.getFragmentViewModel().sendCodeAgain()
    }
}
