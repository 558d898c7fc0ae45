package auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import exception.BusinessException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/**
 * Login by phone number and SMS code, shared by the login screens of one activity: the number,
 * sending the code (with the captcha the server may ask for), checking it, then signing in, or
 * registering a number that has no account yet.
 */
class AuthUiState : BaseViewModel() {

    sealed interface LoginState {
        object Loading : LoginState
        data class Failure(val exception: Throwable) : LoginState
        data class Error(val exception: Throwable) : LoginState
    }

    sealed interface VeriCodeResult {
        object Loading : VeriCodeResult
        object Verified : VeriCodeResult
        object Retry : VeriCodeResult
        data class Failure(val exception: Throwable) : VeriCodeResult
    }

    val areaCode = "86"
    private val phone = MutableLiveData<String>()
    private var sessionId: String? = null
    private var needRegister = false
    private var captchaValidate: String? = null
    private var captchaPassed = false
    private var captchaRequired = false

    // No replay: an event emitted while no screen collects is dropped.
    private val _eventFlow = MutableSharedFlow<AIMBaseEvent>()
    private val _veriCodeResults = MutableSharedFlow<VeriCodeResult>()
    private val _loginEvents = MutableSharedFlow<AIMBaseEvent>()

    /** Sending the code: SUCCESS, or FAIL with the server's code (2416 asks for a captcha) */
    fun getEventFlow(): SharedFlow<AIMBaseEvent> = _eventFlow.asSharedFlow()
    val veriCodeResults: SharedFlow<VeriCodeResult> = _veriCodeResults.asSharedFlow()
    val loginEvents: SharedFlow<AIMBaseEvent> = _loginEvents.asSharedFlow()

    fun getPhoneLiveData(): MutableLiveData<String> = phone

    fun getPhone(): String = phone.value.orEmpty()

    /** A fresh phone screen starts without a captcha pass */
    fun onPhoneInputInit() {
        captchaValidate = null
        captchaPassed = false
        captchaRequired = false
    }

    fun clearState() {
        phone.value = ""
        sessionId = null
        needRegister = false
        onPhoneInputInit()
    }

    /** A login screen opening starts a fresh attempt: the number stays, a checked code and captcha do not */
    fun loadState() {
        sessionId = null
        needRegister = false
        onPhoneInputInit()
    }

    fun onNextStep() {
        sendVerifyCode(false)
    }

    fun setCaptchaValidate(validate: String?) {
        captchaValidate = validate
    }

    fun setCaptchaPassed(passed: Boolean) {
        captchaPassed = passed
    }

    fun setCaptchaRequired(required: Boolean) {
        captchaRequired = required
    }

    /** The captcha token goes with the request only once the captcha was passed */
    fun sendVerifyCode(fromCaptcha: Boolean) {
        val number = getPhone()
        if (number.isEmpty()) return
        if (captchaRequired && !captchaPassed) {
            // Asked to pass the captcha first: the same answer the server gives (2416).
            viewModelScope.launch { _eventFlow.emit(AIMBaseEvent.FAIL(CAPTCHA_NEEDED, null)) }
            return
        }
        val validate = if (fromCaptcha || captchaPassed) captchaValidate else null
        ImClient.getUserManager().sendSmsCode(areaCode, number, validate, object : ResultCallback<String> {
            override fun onSuccess(result: String?) {
                viewModelScope.launch { _eventFlow.emit(AIMBaseEvent.SUCCESS) }
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "sendSmsCode code: $code, msg: $msg")
                viewModelScope.launch { _eventFlow.emit(AIMBaseEvent.FAIL(code, msg)) }
            }
        })
    }

    fun sendCode() {
        sendVerifyCode(captchaPassed)
    }

    /** A new code replaces the checked one, so its session is dropped */
    fun sendCodeAgain() {
        sessionId = null
        needRegister = false
        sendCode()
    }

    fun verifyCode(code: String) {
        val number = getPhone()
        viewModelScope.launch {
            _veriCodeResults.emit(VeriCodeResult.Loading)
            ImClient.getUserManager().verifySmsCode(sessionId, code, areaCode, number,
                object : ResultCallback<AIMLoginVerifySmsCodeResInfo> {
                    override fun onSuccess(result: AIMLoginVerifySmsCodeResInfo?) {
                        sessionId = result?.sessionId
                        needRegister = result?.needRegister == true
                        viewModelScope.launch {
                            _veriCodeResults.emit(if (result == null) VeriCodeResult.Retry else VeriCodeResult.Verified)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "verifySmsCode code: $code, msg: $msg")
                        viewModelScope.launch { _veriCodeResults.emit(VeriCodeResult.Failure(BusinessException(code, msg))) }
                    }
                })
        }
    }

    /** The code was right: a known number signs in, a new one gets its account first */
    fun onVeriCodeSuccess() {
        val session = sessionId ?: return
        val number = getPhone()
        val callback = object : Callback {
            override fun onSuccess() {
                viewModelScope.launch { _loginEvents.emit(AIMBaseEvent.SUCCESS) }
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "login code: $code, msg: $msg")
                viewModelScope.launch { _loginEvents.emit(AIMBaseEvent.FAIL(code, msg)) }
            }
        }
        viewModelScope.launch {
            _loginEvents.emit(AIMBaseEvent.LOADING)
            if (needRegister) {
                ImClient.getUserManager().register(session, number, "", callback)
            } else {
                ImClient.getUserManager().loginByPhone(areaCode, number, session, callback)
            }
        }
    }

    /** The check gave no session: a new code is needed */
    fun onVeriCodeRetry() {
        sendCodeAgain()
    }

    /** An account still on the default end-to-end encryption guard sets its own password after login */
    fun needsE2eeSetup(): Boolean = ImClient.getUserManager().isDefaultGuard

    companion object {
        private const val TAG = "AuthUiState"
        private const val CAPTCHA_NEEDED = 2416
    }
}
