/*
 * Turns login state events into UI: LOADING shows the loading dialog, and SUCCESS and FAIL hide
 * it. After a success, the view model decides whether the E2EE password dialog must come before
 * handleLoginResult(false); PasswordInputListener and E2eeSetupCallback continue that path.
 * Failures are routed by code.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import dialog.DialogBuilder
import app.login2.SetPasswordDialog
import kotlinx.coroutines.flow.FlowCollector
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class LoginStateEventObserver(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null value matches no branch and is ignored, but a non-null value that is not an
        // AIMBaseEvent makes this cast throw.
        val event = value as AIMBaseEvent?
        when {
            event is AIMBaseEvent.LOADING -> {
                fragment.showLoading(fragment.requireContext())
            }
            event is AIMBaseEvent.SUCCESS -> {
                if (fragment.getFragmentViewModel().needsE2eeSetup()) {
                    fragment.hideLoading(fragment.requireContext())
                    SetPasswordDialog.show(fragment.mActivity, PasswordInputListener(fragment))
                } else {
                    fragment.hideLoading(fragment.requireContext())
                    fragment.handleLoginResult(false)
                }
            }
            event is AIMBaseEvent.FAIL -> {
                fragment.hideLoading(fragment.requireContext())
                // Code 2428 shows a dialog whose confirmation returns to the main login screen,
                // 2425 shows a dialog with only a Close button, and any other code goes to
                // showError.
                when (event.code) {
                    2428 -> {
                        DialogBuilder(fragment.requireContext())
                            .setMessage(event.msg)
                            .setPositiveButton(R.string.GotIt)
                            .setCallback(LoginNavigationListener(fragment))
                            .show()
                    }
                    2425 -> {
                        DialogBuilder(fragment.requireContext())
                            .setMessage(event.msg)
                            .setPositiveButton(R.string.Close)
                            .show()
                    }
                    else -> {
                        fragment.showError(event.msg)
                    }
                }
            }
        }
    }
}
