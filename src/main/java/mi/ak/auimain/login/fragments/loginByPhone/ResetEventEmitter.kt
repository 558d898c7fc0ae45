/*
 * Drives the fragment's UI from reset events. LOADING shows the indicator. SUCCESS shows a fixed
 * toast, clears the activity's navigation and opens the login main screen. FAIL reports value.msg,
 * either in a dialog or as an error, depending on the code. Every value calls requireContext,
 * which throws if the fragment is detached when it arrives.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import android.os.Bundle
import app.login2.MessageDialogs
import kotlinx.coroutines.flow.FlowCollector
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.component.base.bean.NavOption

class ResetEventEmitter<T : AIMBaseEvent>(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (value) {
            is AIMBaseEvent.LOADING -> {
                fragment.showLoading(fragment.requireContext())
            }

            is AIMBaseEvent.SUCCESS -> {
                // Loading is hidden before either terminal outcome, so both SUCCESS and FAIL clear
                // what LOADING showed.
                fragment.hideLoading(fragment.requireContext())
                fragment.showToast("帐号找回成功")
                // Navigation is cleared first, so the navigate call below runs against the cleared
                // state.
                fragment.mActivity.clearNavController()
                // The destination receives navigateCode 2 in its arguments.
                fragment.mActivity.navigate(
                    R.id.AUILoginMainFragment,
                    NavOption(true),
                    Bundle().apply { putInt("navigateCode", 2) },
                )
            }

            is AIMBaseEvent.FAIL -> {
                fragment.hideLoading(fragment.requireContext())
                // For example, a FAIL with code 2506 opens the last-login-device dialog with
                // value.msg, while code 500 falls through and shows value.msg as an error.
                when (value.code) {
                    // This failure code is reported in a dialog instead of an error message
                    2506 -> {
                        MessageDialogs.showLastLoginDeviceDialog(
                            fragment.requireContext(),
                            value.msg
                        )
                    }

                    else -> {
                        fragment.showError(value.msg)
                    }
                }
            }

            else -> {}
        }
    }
}
