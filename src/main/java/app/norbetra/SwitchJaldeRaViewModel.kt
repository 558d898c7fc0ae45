/*
 * Loads the list of AIMJaldeRa entries for an organization and applies a chosen one, both through
 * the alliance manager from ImClient. The list reaches the UI through orgIdentities. The outcome
 * of an apply goes out on events as LOADING, then SUCCESS or FAIL with the code and message.
 * Manager callbacks are plain objects, not coroutines, so each suspending emit is launched again
 * in viewModelScope.
 */
package app.norbetra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import manager.ImClient
import log.Logger
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

class SwitchJaldeRaViewModel : BaseViewModel() {

    private val mutableOrgIdentities = MutableLiveData<List<AIMJaldeRa>>()
    val orgIdentities: LiveData<List<AIMJaldeRa>>
        get() = mutableOrgIdentities

    /**
     * No replay is set, so an event emitted while nothing is collecting events is dropped rather
     * than kept for a later collector.
     */
    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events = mutableEvents.asSharedFlow()

    fun applyJaldeRa(orgId: String, identity: AIMJaldeRa) {
        viewModelScope.launch {
            mutableEvents.emit(AIMBaseEvent.LOADING)
            // Only identity.nickId is sent to the manager, together with orgId.
            ImClient.getAllianceManager().applyJaldeRa(orgId, identity.nickId, object : Callback {
                override fun onSuccess() {
                    // emit suspends and cannot be called directly from this callback, so it is
                    // wrapped in a new launch that ends when the view model is cleared.
                    viewModelScope.launch {
                        mutableEvents.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(
                        "AUISwitchJaldeRaVM",
                        "applyJaldeRa get error, code:$code, msg:$msg"
                    )
                    viewModelScope.launch {
                        mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }
            })
        }
    }

    fun getJaldeRaList(orgId: String) {
        viewModelScope.launch {
            ImClient.getAllianceManager().queryJaldeRaList(orgId, object :
                ResultCallback<List<AIMJaldeRa>> {
                override fun onSuccess(id: List<AIMJaldeRa>?) {
                    // postValue can be called from any thread. A null list from the manager is
                    // posted as it is.
                    mutableOrgIdentities.postValue(id)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // A failed query goes through showError instead of the events flow, and the
                    // error code is not used.
                    showError(errorMsg)
                }
            })
        }
    }
}
