package mi.ak.auimain.login.fragments.register.viewmodel

import androidx.lifecycle.MutableLiveData
import app.uicore.util.InputValidator
import app.uicore.util.StringUtils
import base.BaseViewModel
import callback.Callback
import manager.ImClient
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/**
 * Registration of a phone whose SMS code was checked (sessionId): the nickname (and the account
 * number's form) first, which creates the account, then its login password and gesture password.
 */
class RegisterViewModel : BaseViewModel() {

    enum class InfoStatus { UNCHECK, NICK_NAME_ILLEGAL, USER_NO_ILLEGAL, PASS }

    enum class PasswordStatus { UNCHECK, PASSWORD_ILLEGAL, GESTURE_MISSING, PASS }

    var sessionId: String? = null
    var phoneNum: String? = null
    var password: String? = null
    var gesture: String? = null

    /** Why the last check failed */
    var failReason: String? = null

    val nickName = MutableLiveData<String?>()
    val userNo = MutableLiveData<String?>()
    val infoStatus = MutableLiveData(InfoStatus.UNCHECK)
    val passwordStatus = MutableLiveData(PasswordStatus.UNCHECK)
    val nextEnabled = MutableLiveData(false)
    val registerResult = MutableLiveData<AIMBaseEvent>()
    val uploadResult = MutableLiveData<AIMBaseEvent>()

    fun updateNextEnabled() {
        nextEnabled.value = !nickName.value.isNullOrEmpty()
    }

    fun checkInfo() {
        val nick = InputValidator.validateNickname(nickName.value)
        val no = userNo.value.orEmpty()
        infoStatus.value = when {
            !nick.isValid -> fail(nick.message, InfoStatus.NICK_NAME_ILLEGAL)
            no.length > USER_NO_MAX -> fail(StringUtils.getString(R.string.Login_RegisterAccount_MaxLimit_Hint_General), InfoStatus.USER_NO_ILLEGAL)
            !no.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' } ->
                fail(StringUtils.getString(R.string.Login_RegisterAccount_SpecialText_Hint_General), InfoStatus.USER_NO_ILLEGAL)
            else -> InfoStatus.PASS
        }
    }

    fun checkPassword() {
        val result = InputValidator.validatePassword(password)
        passwordStatus.value = when {
            !result.isValid -> fail(result.message, PasswordStatus.PASSWORD_ILLEGAL)
            gesture.isNullOrEmpty() -> fail(StringUtils.getString(R.string.Login_RegisterPasswordSettings_PatternLockFailed_Toast_General), PasswordStatus.GESTURE_MISSING)
            else -> PasswordStatus.PASS
        }
    }

    private fun <T> fail(message: String?, status: T): T {
        failReason = message
        return status
    }

    /** Creates the account with the nickname, the account number typed (if any) and the uploaded avatar, and signs it in */
    fun register(avatar: String?) {
        registerResult.value = AIMBaseEvent.LOADING
        ImClient.getUserManager().register(sessionId, nickName.value?.trim(), userNo.value, avatar, ResultPoster(registerResult))
    }

    /** Gives the new account its login password, kept with the gesture password */
    fun addPassword() {
        uploadResult.value = AIMBaseEvent.LOADING
        ImClient.getUserManager().addPassword(password, gesture, ResultPoster(uploadResult))
    }

    private class ResultPoster(private val result: MutableLiveData<AIMBaseEvent>) : Callback {
        override fun onSuccess() {
            result.postValue(AIMBaseEvent.SUCCESS)
        }

        override fun onError(code: Int, msg: String?) {
            result.postValue(AIMBaseEvent.FAIL(code, msg))
        }
    }

    companion object {
        private const val USER_NO_MAX = 20
    }
}
