/*
 * Handles the E2EE password dialog. Confirming shows the loading dialog and passes the password to
 * setupE2ee with an E2eeSetupCallback, which later hides the loading dialog; cancelling navigates
 * up instead of finishing login.
 */
package mi.ak.auimain.login.fragments.loginByPhone

import manager.ImClient
import app.login2.SetPasswordDialog
import androidx.navigation.fragment.NavHostFragment

class PasswordInputListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : SetPasswordDialog.SetPasswordListener {

    override fun onConfirm(password: String) {
        fragment.showLoading(fragment.requireContext())
        // Set up E2EE with the provided password
        ImClient.getUserManager().setupE2ee(password, E2eeSetupCallback(fragment))
    }

    override fun onCancel() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
