/*
 * Finishes the E2EE setup started from the password dialog. Both outcomes first hide the loading
 * dialog, then either show the error message or continue with handleLoginResult(false).
 */
package mi.ak.auimain.login.fragments.loginByPhone

import callback.Callback
import log.Logger

class E2eeSetupCallback(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : Callback {

    override fun onError(code: Int, msg: String?) {
        fragment.hideLoading(fragment.requireContext())
        Logger.error("AUILoginByPhoneInputVeriCodeFragment", "setupE2EE get code: ${code}, msg: ${msg}")
        fragment.showError(msg)
    }

    override fun onSuccess() {
        fragment.hideLoading(fragment.requireContext())
        fragment.handleLoginResult(false)
    }
}
