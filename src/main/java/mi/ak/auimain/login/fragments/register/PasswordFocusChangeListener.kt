/*
 * Checks the password when the field loses focus. A failed check puts the validator's message on
 * the field as an error.
 */
package mi.ak.auimain.login.fragments.register

import android.view.View
import app.login.binding.FillPasswordBinding
import app.uicore.util.InputValidator

/** Leaving the password field after typing in it checks the password */
class PasswordFocusChangeListener(private val fragment: AUIRegisterFillPasswordFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Nothing is checked on gaining focus, or while fragment.isFirstInput is true.
        if (hasFocus || fragment.isFirstInput) return
        val result = InputValidator.validatePassword(fragment.viewModel.password)
        if (!result.isValid) (fragment.binding as FillPasswordBinding).passwordEdit.setError(result.message)
    }
}
