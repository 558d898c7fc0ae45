/*
 * Turns each login state into UI on the fragment. Loading shows the loading indicator, while
 * Failure and Error hide it and then report the exception, either in a dialog or through the
 * fragment's error display.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import auth.AuthUiState
import app.login2.MessageDialogs
import kotlinx.coroutines.flow.FlowCollector

class LoginStateEmitter<T : AuthUiState.LoginState>(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value) {
            is AuthUiState.LoginState.Loading -> {
                // Loading is not hidden here; a later Failure or Error hides it, and any other
                // state leaves it showing.
                fragment.showLoading(fragment.requireContext())
            }

            is AuthUiState.LoginState.Failure -> {
                fragment.hideLoading(fragment.requireContext())
                // Only the exception's message is shown, and it may be null; the dialog's outcome
                // goes to ResultDialogListener.
                MessageDialogs.show(
                    fragment.requireContext(),
                    value.exception.message,
                    listener = ResultDialogListener(fragment)
                )
            }

            is AuthUiState.LoginState.Error -> {
                fragment.hideLoading(fragment.requireContext())
                fragment.showError(value.exception)
            }

            else -> {}
        }
    }
}
