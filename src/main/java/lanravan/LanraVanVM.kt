/*
 * Runs an SMS-code login flow. sendSmsCode asks the user manager to text a code and keeps the
 * returned request id as sessionId. verifySmsCode or secondVerifySmsCode then checks the entered
 * code against that session. Each callback result is re-emitted from a new coroutine on one of two
 * shared flows: one for sending and one for verifying. Only the verify flow also gets a LOADING
 * event.
 */
package lanravan

import androidx.lifecycle.viewModelScope
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

class LanraVanVM :BaseViewModel() {

    /**
     * Read by every request, so it must be assigned before any call; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var phoneNum:String
    var sessionId:String? = null
    var captcha:String? = null
    var smsCode:String? = null
    var secondCode:String? = null
    val countryCode:String = "86"
    /**
     * With no replay, an event emitted while nothing collects is dropped, so the UI must start
     * collecting before it triggers a request.
     */
    private val sendEvents = MutableSharedFlow<AIMBaseEvent>()
    val sendState = sendEvents.asSharedFlow()
    private val verifyEvents = MutableSharedFlow<AIMBaseEvent>()
    val verifyState = verifyEvents.asSharedFlow()

    fun secondVerifySmsCode(){
        // If any input is null or empty, it returns without emitting anything, so the UI receives
        // no event at all.
        if(smsCode.isNullOrEmpty() || sessionId.isNullOrEmpty() || secondCode.isNullOrEmpty()) return
        viewModelScope.launch {
            verifyEvents.emit(mi.ak.uicore.component.base.bean.AIMBaseEvent.LOADING)
            ImClient.getUserManager().secondVerifySmsCode(sessionId!!,smsCode!!, countryCode,phoneNum,secondCode!!, object : Callback {
                override fun onSuccess() {
                    // Callbacks are not suspending functions, so emitting needs its own coroutine.
                    viewModelScope.launch {
                        verifyEvents.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        verifyEvents.emit(AIMBaseEvent.FAIL(code,msg))
                    }
                }


            })
        }
    }

    fun verifySmsCode(){
        if(smsCode.isNullOrEmpty() || sessionId.isNullOrEmpty()) return
        viewModelScope.launch {
            verifyEvents.emit(mi.ak.uicore.component.base.bean.AIMBaseEvent.LOADING)
            ImClient.getUserManager().verifySmsCode(sessionId!!,smsCode!!, countryCode,phoneNum, object :
                ResultCallback<AIMLoginVerifySmsCodeResInfo> {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        verifyEvents.emit(AIMBaseEvent.FAIL(code,msg))
                    }
                }

                override fun onSuccess(data: AIMLoginVerifySmsCodeResInfo?) {
                    viewModelScope.launch {
                        // A null result emits no event.
                        if(data != null){
                            // The verify response replaces sessionId, so a later
                            // secondVerifySmsCode uses the new session.
                            sessionId = data.sessionId
                            verifyEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }
                }
            })
        }
    }

    // The captcha is only passed along when the request follows a captcha check.
    fun sendSmsCode(isFromCaptcha:Boolean = false){
        viewModelScope.launch {
            ImClient.getUserManager().sendSmsCode(countryCode,phoneNum, if(isFromCaptcha)captcha else null, object :
                ResultCallback<String> {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        sendEvents.emit(AIMBaseEvent.FAIL(code,msg))
                    }
                }

                override fun onSuccess(reqId: String?) {
                    // sessionId is set before SUCCESS is emitted, so collectors reacting to
                    // SUCCESS already see it.
                    sessionId = reqId
                    viewModelScope.launch {
                        sendEvents.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }

}
