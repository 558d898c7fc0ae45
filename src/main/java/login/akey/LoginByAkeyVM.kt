package login.akey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.login.AIMLoginSendSmsResInfo
import base.BaseViewModel

/**
 * Akey 登录控制器
 */
class LoginByAkeyVM:BaseViewModel() {

    /**
     * Two-way input fields. Both must be non-empty before loginByAkey or recoverAccount sends
     * anything, and clearInputs resets both to null.
     */
    val account = MutableLiveData<String?>(null)
    val password = MutableLiveData<String?>(null)

    /**
     * One-shot results for the screen: Idle marks a login request starting, Empty a null success
     * payload, SUCCESS_ERROR a non-null payload, and FAIL carries the callback's code and message.
     */
    sealed interface UiState {
        object Idle : UiState
        object Empty : UiState
       data class SUCCESS_ERROR(val error: AIMLoginSendSmsResInfo?) : UiState
       data class FAIL(val code: Int, val msg: String?) : UiState
    }

    /**
     * With no replay or buffer, emit waits for the current collectors, and a state emitted while
     * nothing collects is dropped.
     */
    private val _eventsFlow = MutableSharedFlow<UiState>()
    val uiState: SharedFlow<UiState> = _eventsFlow.asSharedFlow()


    fun clearInputs() {
        account.value = null
        password.value = null
    }

    fun loginByAkey() {
        // Null or empty input returns quietly with no state emitted.
        if (account.value.isNullOrEmpty() || password.value.isNullOrEmpty()) return
        viewModelScope.launch {
            _eventsFlow.emit(UiState.Idle)
            ImClient.getUserManager().loginByAkey(account.value!!, password.value!!, object : ResultCallback<AIMLoginSendSmsResInfo?> {
                override fun onSuccess(res: AIMLoginSendSmsResInfo?) {
                    // The callback is not a suspend context, so each result opens a new coroutine
                    // to emit. Once the ViewModel is cleared, the scope is cancelled and late
                    // results are not emitted.
                    viewModelScope.launch {
                        if (res == null) {
                            _eventsFlow.emit(UiState.Empty)
                        } else {
                            _eventsFlow.emit(UiState.SUCCESS_ERROR(res))
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    viewModelScope.launch {
                        _eventsFlow.emit(UiState.FAIL(code, message))
                    }
                }
            })
        }
    }

    fun recoverAccount() {
        // Uses the same input check and result mapping as loginByAkey, but emits no Idle state
        // before the request.
        if (account.value.isNullOrEmpty() || password.value.isNullOrEmpty()) return
        viewModelScope.launch {
            ImClient.getUserManager().recoverAccount(account.value!!,password.value!!, object : ResultCallback<AIMLoginSendSmsResInfo?>{
                override fun onSuccess(res: AIMLoginSendSmsResInfo?) {
                    viewModelScope.launch {
                        if (res == null) {
                            _eventsFlow.emit(UiState.Empty)
                        } else {
                            _eventsFlow.emit(UiState.SUCCESS_ERROR(res))
                        }
                    }
                }

                override fun onError(code: Int, message: String?) {
                    viewModelScope.launch {
                        _eventsFlow.emit(UiState.FAIL(code, message))
                    }
                }

            })
        }
    }
}
