/*
 * Reacts to verification-code results on the fragment. Loading shows the indicator, and Verified
 * hides it and tells the view model the code succeeded. Retry is passed to the view model. Failure
 * reports the error, clears the input and restarts the countdown.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import auth.AuthUiState
import kotlinx.coroutines.flow.FlowCollector

class VeriCodeResultEmitter<T : AuthUiState.VeriCodeResult>(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value) {
            is AuthUiState.VeriCodeResult.Loading -> {
                fragment.showLoading(fragment.requireContext())
            }

            is AuthUiState.VeriCodeResult.Verified -> {
                fragment.hideLoading(fragment.requireContext())
                fragment.getFragmentViewModel().onVeriCodeSuccess()
            }

            is AuthUiState.VeriCodeResult.Retry -> {
                // Retry leaves the loading indicator as it is.
                fragment.getFragmentViewModel().onVeriCodeRetry()
            }

            is AuthUiState.VeriCodeResult.Failure -> {
                fragment.hideLoading(fragment.requireContext())
                fragment.showError(value.exception)
                // After the error is shown, the entered code is cleared and then the countdown
                // timer is started again.
                fragment.binding.veriCodeView.clearInput()
                fragment.countDownTimer.start()
            }

            else -> {}
        }
    }
}
