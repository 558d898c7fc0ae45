package mi.ak.auimain.login.fragments.loginByPhone

import manager.ImClient
import dialogs.E2eeSetupDialogs
import androidx.navigation.fragment.NavHostFragment

class PasswordInputListener(
    private val fragment: AUILoginByPhoneInputVeriCodeFragment
) : E2eeSetupDialogs.PasswordListener {

    /**
     * The loading shown here is hidden by E2eeSetupCallback on both success and error.
     */
    override fun onPasswordInput(password: String) {
        fragment.showLoading(fragment.requireContext())
        // Set up E2EE with the provided password
        ImClient.getInstance().setupE2ee(password, E2eeSetupCallback(fragment))
    }

    /**
     * Cancelling the password dialog leaves this screen instead of finishing login.
     */
    override fun onCancel() {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
