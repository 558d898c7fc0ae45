/*
 * Runs identity add, delete, update and list calls through the alliance manager from ImClient,
 * plus the list of organizations tied to one identity. Each call launches in viewModelScope, emits
 * LOADING, then passes a callback to the manager. The callback relaunches in viewModelScope to
 * emit SUCCESS or FAIL and to publish any list into LiveData. Every operation shares one event
 * stream, so a collector cannot tell which call an event came from.
 */
package app.jaldera

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.group.AIMVestModel
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class JaldeRaViewModel : BaseViewModel() {

    /**
     * Backs both orgIdentities and vestList, so a value written through vestList reaches
     * orgIdentities observers too.
     */
    private val mutableOrgIdentities = MutableLiveData<List<AIMJaldeRa>>()
    val orgIdentities: LiveData<List<AIMJaldeRa>> = mutableOrgIdentities
    val vestList: MutableLiveData<List<AIMJaldeRa>> get() = mutableOrgIdentities

    private val mutableAllianceInfos = MutableLiveData<List<AIMAllianceInfo>>()
    val allianceInfos: LiveData<List<AIMAllianceInfo>> = mutableAllianceInfos

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nobody collects is lost.
     */
    private val eventChannel = MutableSharedFlow<AIMBaseEvent>()
    val eventFlow: SharedFlow<AIMBaseEvent> = eventChannel.asSharedFlow()

    var currentJaldeRa: AIMJaldeRa? = null

    /** The identity the add-or-edit screen edits (null: a new one) and its save events (a new LiveData per observer, so none replays an old save) */
    var model: AIMVestModel? = null
    val result: LiveData<AIMBaseEvent> get() = eventFlow.asLiveData()

    /**
     * The returned identity is ignored and the list is not refreshed here, so callers must call
     * getJaldeRaList to see the new entry.
     */
    fun addJaldeRa(avatarUrl: String?, nickName: String?, callback: Callback?) {
        viewModelScope.launch {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().addJaldeRa(avatarUrl, nickName, object : ResultCallback<AIMJaldeRa> {
                override fun onSuccess(data: AIMJaldeRa?) {
                    // The manager's callback may arrive on any thread; viewModelScope runs this on
                    // the main dispatcher, and after the ViewModel is cleared neither the caller's
                    // callback nor the event is delivered.
                    viewModelScope.launch {
                        // Here the caller's callback runs before SUCCESS; delJaldeRa emits
                        // first, so collectors see the two in a different order.
                        callback?.onSuccess()
                        eventChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        callback?.onError(code, msg)
                        eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }
            })
        }
    }

    /**
     * SUCCESS or FAIL is emitted first, and emit suspends until collectors receive it, so the
     * caller's callback runs only after that.
     */
    fun delJaldeRa(id: String, callback: Callback?) {
        viewModelScope.launch {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager()
                .deleteJaldeRa(id, object : Callback {
                    override fun onSuccess() {
                        viewModelScope.launch {
                            eventChannel.emit(AIMBaseEvent.SUCCESS)
                            callback?.onSuccess()
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                            callback?.onError(code, msg)
                        }
                    }

                })
        }
    }

    /**
     * SUCCESS is emitted before allianceInfos is set, so a collector that reads allianceInfos on
     * SUCCESS may still see the previous list.
     */
    fun getJaldeRaApplyOrgList(id: String) {
        viewModelScope.launch {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().getJaldeRaApplyOrgList(id, object : ResultCallback<List<AIMAllianceInfo>> {
                override fun onSuccess(data: List<AIMAllianceInfo>?) {
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.SUCCESS)
                        // Null data is published as null here, unlike getJaldeRaList, which turns
                        // null into an empty list.
                        mutableAllianceInfos.value = data
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

            })
        }
    }

    fun getJaldeRaList() {
        viewModelScope.launch {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().queryJaldeRaList(null, object : ResultCallback<List<AIMJaldeRa>> {
                override fun onSuccess(data: List<AIMJaldeRa>?) {
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.SUCCESS)
                        // Builds a fresh list so that null or empty data publishes an empty list.
                        // For example, three identities with one marked current come out as three
                        // identities, none current.
                        val vests = mutableListOf<AIMJaldeRa>()
                        data?.let {
                            if (it.isNotEmpty()) {
                                it.forEach { vest ->
                                    vest.current = false
                                }
                                vests.addAll(it)
                            }
                        }
                        mutableOrgIdentities.value = vests
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // Logged outside the launch, so the error is recorded even when the scope is
                    // already cleared.
                    Logger.error(TAG, "getJaldeRaList get error, code:$code, msg:$msg")
                    viewModelScope.launch {
                        eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

            })
        }
    }


    /**
     * As in addJaldeRa, the caller's callback runs before the event is emitted, and the list is
     * not reloaded after an update.
     */
    fun updateJaldeRa(jaldeRaId: String, avatar: String?, name: String?, callback: Callback?) {
        viewModelScope.launch {
            eventChannel.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().updateJaldeRa(jaldeRaId, avatar, name, object : Callback {
                override fun onSuccess() {
                    viewModelScope.launch {
                        callback?.onSuccess()
                        eventChannel.emit(AIMBaseEvent.SUCCESS)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "updateJaldeRa get error, code:$code, msg:$msg")
                    viewModelScope.launch {
                        callback?.onError(code, msg)
                        eventChannel.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

            })
        }
    }

    companion object {
        private const val TAG = "AUIGroupAddOrEditVestVM"
    }
}
