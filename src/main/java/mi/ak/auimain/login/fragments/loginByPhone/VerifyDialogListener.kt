package mi.ak.auimain.login.fragments.loginByPhone

import app.loading.LoadingDialog
import dialogs.VerifyDialogCallbacks
import dialogs.VerifyDialogs

class VerifyDialogListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : VerifyDialogCallbacks {

    override fun onCancel(dialog: LoadingDialog?) {
        fragment.binding.veriCodeView.clear()
        fragment.binding.veriCodeView.showKeyboard()
    }

    /**
     * Opens a second dialog, whose confirm marks the captcha as required.
     */
    override fun onShowMessage() {
        VerifyDialogs.show(fragment.requireContext(), VerifyDialogActionListener(fragment))
    }

    /**
     * Resend calls sendCode, whereas ResultDialogListener's confirm calls sendCodeAgain.
     */
    override fun onResend() {
        fragment.getFragmentViewModel().sendCode()
    }
}
