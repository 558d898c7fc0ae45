/*
 * Adds a password for the current user through the IM client and reports progress as events.
 * LOADING is emitted before the request, then SUCCESS, or FAIL with the error code and message,
 * when the callback fires. Callback results are emitted from new coroutines in viewModelScope, so
 * they are dropped once that scope is cancelled.
 */
package app.pwd

import androidx.lifecycle.viewModelScope
import log.Logger
import callback.Callback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

class AddPwdViewModel : BaseViewModel() {

    /**
     * No replay or buffer, so events emitted while nothing is collecting events are lost.
     */
    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events = mutableEvents.asSharedFlow()

    /**
     * 添加密码
     *
     * @param password 密码
     * @param keepSecret
     */
    fun addPwd(password: String, keepSecret: String) {
        viewModelScope.launch {
            mutableEvents.emit(AIMBaseEvent.LOADING)
            ImClient.getUserManager().addPassword(password, keepSecret, AddPwdCallback(this@AddPwdViewModel))
        }
    }

    class AddPwdCallback(private val viewModel: AddPwdViewModel) : Callback {

        override fun onSuccess() {
            viewModel.viewModelScope.launch {
                viewModel.mutableEvents.emit(AIMBaseEvent.SUCCESS)
            }
        }

        override fun onError(code: Int, msg: String?) {
            Logger.e("AUIAddPwdVM", "addPassword get error, code: $code, msg: $msg")
            viewModel.viewModelScope.launch {
                viewModel.mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
            }
        }
    }
}
