/*
 * Keeps a list of alliance records for the UI, filled both by an explicit fetch and by push
 * callbacks from the conversation manager. A private mutable list is the working copy, locked on
 * the view model for every change, and each change is also published through alliances. Fetch
 * outcomes are emitted separately as one-shot events. The listener is registered in init and
 * removed in onCleared.
 */
package alliance.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import callback.ConversationListener
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

class AllianceListViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "AUIAllianceListVM"
    }

    /**
     * Working copy searched by orgId for single-record updates and replaced whole on a list change
     * or a successful fetch.
     */
    private val allianceItems = mutableListOf<AIMAllianceInfo>()

    private val _alliances = MutableLiveData<List<AIMAllianceInfo>>()
    val alliances: LiveData<List<AIMAllianceInfo>> = _alliances

    private val _events = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = _events.asSharedFlow()

    private val conversationListener: ConversationListener = object : ConversationListener {
        override fun onAllianceInfoChanged(info: AIMAllianceInfo?) {
            info?.let { newAllianceInfo ->
                synchronized(this@AllianceListViewModel) {
                    // Only the first record with a matching orgId is replaced; if none matches,
                    // nothing is published.
                    for ((index, aimAllianceInfo) in allianceItems.withIndex()) {
                        if (aimAllianceInfo.orgId == newAllianceInfo.orgId) {
                            allianceItems[index] = newAllianceInfo
                            // Publishes a fresh ArrayList, so observers never hold the mutable
                            // working list; setValue delivers synchronously and must run on the
                            // main thread.
                            _alliances.value = ArrayList(allianceItems)
                            break
                        }
                    }
                }
            }
        }

        override fun onAllianceListChanged(list: MutableList<AIMAllianceInfo>?) {
            synchronized(this@AllianceListViewModel) {
                allianceItems.clear()
                allianceItems.addAll(list ?: emptyList())
                // Publishes the incoming list itself, which may be null, not the copy.
                _alliances.value = list
            }
        }
    }

    init {
        ImClient.getConversationManager().addConversationListener(conversationListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Unregistering stops the manager from keeping a reference to the cleared view model.
        ImClient.getConversationManager().removeConversationListener(conversationListener)
    }

    fun fetchAllianceList() {
        viewModelScope.launch {
            ImClient.getAllianceManager().fetchOrganizationList(object : ResultCallback<List<AIMAllianceInfo>> {
                override fun onError(code: Int, msg: String?) {
                    Logger.error(TAG, "fetchAllianceList get error, code: $code, msg: $msg")
                    // emit suspends, hence a coroutine; with no collector, the event is dropped.
                    viewModelScope.launch {
                        _events.emit(
                            AIMBaseEvent.FAIL(code, msg)
                        )
                    }
                }

                override fun onSuccess(data: List<AIMAllianceInfo>?) {
                    synchronized(this@AllianceListViewModel) {
                        allianceItems.clear()
                        allianceItems.addAll(data ?: emptyList())
                        // postValue hands the value to the main thread, so it works from any
                        // callback thread.
                        _alliances.postValue(data)
                    }

                    viewModelScope.launch {
                        _events.emit(
                            AIMBaseEvent.SUCCESS
                        )
                    }
                }
            })
        }
    }
}
