/*
 * Account action listener for the verification step. Selecting an account clears and refocuses the
 * code input, and the primary action sends the code. The secondary action opens the verify-captcha
 * message dialog, whose buttons VerifyDialogActionListener handles.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import app.loading.LoadingDialog
import app.login2.AccountActionListener
import app.login2.MessageDialogs
import mi.ak.auimain.R

class VerifyDialogListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : AccountActionListener {

    override fun onAccountSelected(dialog: LoadingDialog?) {
        fragment.binding.veriCodeView.clearInput()
        fragment.binding.veriCodeView.requestInputFocus()
    }

    override fun onSecondaryAction() {
        MessageDialogs.show(fragment.requireContext(), fragment.getString(R.string.auimain_verify_captcha_message), VerifyDialogActionListener(fragment))
    }

    override fun onPrimaryAction() {
        fragment.getFragmentViewModel().sendCode()
    }
}
