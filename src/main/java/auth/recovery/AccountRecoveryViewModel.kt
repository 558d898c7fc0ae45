/*
 * Drives a phone-based account recovery: send an SMS code, verify it, then recover the account.
 * Each step calls the user manager from ImClient with a callback, and each result is re-emitted
 * from a new coroutine into one of three shared flows that the UI collects. sessionId is state
 * shared across the steps: the send step sets it, verification reads and replaces it, and recovery
 * reads it, so the calls must run in that order. The flows have no replay, so an event emitted
 * while nothing is collecting is not kept.
 */
package auth.recovery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

class AccountRecoveryViewModel : BaseViewModel() {
    // sent sms code sessionId
    var sessionId: String? = null

    // check authc token
    var captchaToken: String? = null

    // check sms token
    var verifyToken: String? = null

    // the captcha the server asked for was passed
    var captchaValidated = false

    private val _smsEventFlow = MutableSharedFlow<AIMBaseEvent>()
    private val _verifyStateFlow = MutableSharedFlow<RecoveryState>()
    private val _accountEventFlow = MutableSharedFlow<AIMBaseEvent>()

    val smsEvents = _smsEventFlow.asSharedFlow()
    val verifyState = _verifyStateFlow.asSharedFlow()
    val accountEvents = _accountEventFlow.asSharedFlow()

    /**
     * Country code starts as "86". Phone starts as null, so sendSmsCode does nothing until a phone
     * is set.
     */
    val countryCode = MutableLiveData("86")
    val phone = MutableLiveData<String?>(null)

    // 发送短信验证码 isFromCaptcha receive captcha check is call func
    fun sendSmsCode(isFromCaptcha: Boolean = false) {
        // Both null and "" stop the call with no event emitted, so after clearPhone a send is
        // silently skipped.
        if (countryCode.value.isNullOrEmpty() || phone.value.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            ImClient.getUserManager().sendSmsCode(
                countryCode.value!!,
                phone.value!!,
                if (isFromCaptcha) captchaToken else null,
                object : ResultCallback<String?> {
                    override fun onSuccess(data: String?) {
                        // The session id is stored before SUCCESS is emitted, so a collector
                        // reacting to SUCCESS already sees the new id.
                        sessionId = data
                        // The callback is not a suspend function, so it needs a new coroutine to
                        // call the suspending emit.
                        viewModelScope.launch {
                            _smsEventFlow.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            _smsEventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }
                })
        }
    }

    // 验证短信验证码
    fun verifySmsCode() {
        // verifyToken must be set by the caller and sessionId by a successful send; if either is
        // missing the method returns without emitting Verifying.
        if (verifyToken.isNullOrEmpty() || sessionId.isNullOrEmpty() || countryCode.value.isNullOrEmpty() || phone.value.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            _verifyStateFlow.emit(RecoveryState.Verifying)
            ImClient.getUserManager().verifySmsCode(
                sessionId!!,
                verifyToken!!,
                countryCode.value!!,
                phone.value!!,
                object : ResultCallback<AIMLoginVerifySmsCodeResInfo?> {
                    override fun onError(code: Int, msg: String?) {
                        Logger.error(
                            LOG_TAG,
                            "verifySmsCode get error, code:$code, msg:$msg"
                        )
                        viewModelScope.launch {
                            _verifyStateFlow.emit(RecoveryState.Failed(code, msg))
                        }
                    }

                    override fun onSuccess(pData: AIMLoginVerifySmsCodeResInfo?) {
                        viewModelScope.launch {
                            // A null result emits nothing, so the state stays at Verifying.
                            pData?.let {
                                Logger.debug(
                                    LOG_TAG,
                                    "verifySmsCode get res:$it"
                                )
                                // Replaces the id from the send step with the one from
                                // verification, which accountRecovery then uses.
                                sessionId = it.sessionId
                                viewModelScope.launch {
                                    _verifyStateFlow.emit(RecoveryState.Verified)
                                }
                            }
                        }
                    }
                })
        }
    }

    // 账号恢复操作
    fun accountRecovery() {
        viewModelScope.launch {
            _accountEventFlow.emit(AIMBaseEvent.LOADING)
            // There is no guard here: if sessionId is null, the !! throws after LOADING has
            // already been emitted.
            ImClient.getUserManager().accountRecovery(sessionId!!, object : Callback {
                override fun onSuccess() {
                    viewModelScope.launch {
                        _accountEventFlow.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    viewModelScope.launch {
                        _accountEventFlow.emit(AIMBaseEvent.FAIL(errorCode, errorMessage))
                    }
                }
            })
        }
    }

    fun clearPhone() {
        this.phone.value = ""
    }

    sealed interface RecoveryState {
        object Verifying : RecoveryState

        object Verified : RecoveryState
        /**
         * code is private, so collectors can read only msg; toString still shows both.
         */
        data class Failed(private val code: Int? = null, val msg: String? = null) : RecoveryState {
            override fun toString(): String {
                return "FAIL(code=$code, msg=$msg)"
            }
        }
    }

    companion object {
        private const val LOG_TAG = "AUILoginRetrieveCountVM"
    }
}
