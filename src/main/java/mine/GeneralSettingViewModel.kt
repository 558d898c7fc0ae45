/*
 * Backs a settings page with the notification switch state in LiveData and one-off events in a
 * SharedFlow. loadSettings reads the switch from ImClient. setMsgEnabled writes it through the
 * core's usrManager and, on failure, reloads the state and shows the error. reportError emits
 * LOADING, uploads the latest log, and then emits SUCCESS or FAIL.
 */
package mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.ResultCallback
import cmn.ICallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.uicore.component.base.bean.AIMBaseEvent

/**
 * General settings: the new-message notification switch and sending the latest log as an error
 * report (its LOADING, SUCCESS or FAIL go out through events).
 */
class GeneralSettingViewModel : BaseViewModel() {

    /**
     * Updated with postValue, which may be called from any thread.
     */
    private val switchState = MutableLiveData<Boolean>()
    val msgSwitchState: LiveData<Boolean> = switchState

    /**
     * No replay is set, so an event emitted while nothing collects is dropped rather than kept for
     * a later collector.
     */
    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = mutableEvents.asSharedFlow()

    fun loadSettings() {
        ImClient.getInstance().queryNotificationEnabled(object : ResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                // A null result counts as off.
                switchState.postValue(result == true)
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "queryNotificationEnabled", code, msg)
            }
        })
    }

    fun setMsgEnabled(enabled: Boolean) {
        // Without a core, the call does nothing and shows no error.
        val core = ImClient.getInstance().core ?: return
        core.usrManager.setNoticeSwitchOpen(enabled, object : ICallback {
            override fun onSuccess() {
                // The LiveData only changes once the core confirms the new value.
                switchState.postValue(enabled)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                Logger.error(TAG, "setNoticeSwitchOpen", errCode, errMsg)
                // The switch goes back to the state the core keeps.
                loadSettings()
                showError(errMsg)
            }
        })
    }

    fun reportError() {
        viewModelScope.launch {
            mutableEvents.emit(AIMBaseEvent.LOADING)
            ImClient.getFileManager().uploadLatestLog(object : ResultCallback<String> {
                override fun onSuccess(result: String?) {
                    // The callback is not a suspend function, so the emit runs in a new coroutine
                    // in viewModelScope.
                    viewModelScope.launch { mutableEvents.emit(AIMBaseEvent.SUCCESS) }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "uploadLatestLog", code, msg)
                    // FAIL carries the upload's error code and message to the page.
                    viewModelScope.launch { mutableEvents.emit(AIMBaseEvent.FAIL(code, msg)) }
                }
            })
        }
    }

    companion object {
        private const val TAG = "AUIGeneralSettingVM"
    }
}
