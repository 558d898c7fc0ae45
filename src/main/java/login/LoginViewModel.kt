package login

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The login screen's consent to the user agreement and privacy policy, shared by the login
 * screens of one activity.
 */
class LoginViewModel : BaseViewModel() {

    private val _agreedFlow = MutableStateFlow(false)
    val agreedFlow: StateFlow<Boolean> = _agreedFlow.asStateFlow()

    /** Each tap on the consent line flips it */
    fun confirm() {
        _agreedFlow.value = !_agreedFlow.value
    }
}
