package mi.ak.auimain.login.fragments.register

import androidx.lifecycle.Observer
import app.login.binding.FillPasswordBinding
import mi.ak.auimain.login.fragments.register.viewmodel.RegisterViewModel.PasswordStatus

/** A weak password or a missing gesture says so; both right are saved to the account */
class PasswordStatusObserver(private val fragment: AUIRegisterFillPasswordFragment) : Observer<PasswordStatus> {
    override fun onChanged(value: PasswordStatus) {
        when (value) {
            PasswordStatus.PASSWORD_ILLEGAL -> (fragment.binding as FillPasswordBinding).passwordEdit.setError(fragment.viewModel.failReason)
            PasswordStatus.GESTURE_MISSING -> fragment.showError(fragment.viewModel.failReason)
            PasswordStatus.PASS -> fragment.viewModel.addPassword()
            PasswordStatus.UNCHECK -> {}
        }
    }
}
