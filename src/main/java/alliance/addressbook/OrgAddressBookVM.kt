/*
 * Loads and holds the address book and org info for the org in currentOrgId, exposing them as
 * LiveData, and sends loading, success and failure signals through a SharedFlow. Callers set
 * currentOrgId before loading. Each load launches in viewModelScope and passes a callback to an
 * ImClient manager, which writes the result back. The listener, registered at construction and
 * removed in onCleared, also updates the org info LiveData.
 */
package alliance.addressbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import callback.ConversationListener
import callback.ResultCallback
import log.Logger
import base.BaseViewModel
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.friendship.AIMFrdAddressInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class OrgAddressBookVM : BaseViewModel() {

    private val mutableAddressBook = MutableLiveData<AIMFrdAddressInfo>()
    val addressBook: LiveData<AIMFrdAddressInfo> = mutableAddressBook

    private val mutableOrgInfo = MutableLiveData<AIMAllianceInfo>()
    val orgInfo: LiveData<AIMAllianceInfo> = mutableOrgInfo

    var currentOrgId: String? = null

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, so the UI must
     * be collecting before a load starts to see LOADING.
     */
    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = mutableEvents.asSharedFlow()

    private val listener = OrgEventListener()

    init {
        ImClient.getConversationManager().addConversationListener(listener)
    }

    companion object {
        const val TAG = "AUIOrgAddressBookVM"
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is an inner class that holds this ViewModel, so it must be unregistered
        // here.
        ImClient.getConversationManager().removeConversationListener(listener)
    }

    fun loadAddressBookList(isShowLoading: Boolean = false) {
        viewModelScope.launch {
            // Without an org id, nothing is requested and no LOADING is emitted, so no SUCCESS or
            // FAIL follows either.
            if (currentOrgId == null) return@launch
            if (isShowLoading) {
                mutableEvents.emit(AIMBaseEvent.LOADING)
            }
            ImClient.getFriendManager().getAddressList(currentOrgId!!, AddressBookCallback(isShowLoading))
        }
    }

    fun loadOrgInfo() {
        viewModelScope.launch {
            currentOrgId?.let { orgId ->
                ImClient.getAllianceManager().getOrgInfo(
                    orgId,
                    false,
                    false,
                    OrgInfoCallback()
                )
            }
        }
    }

    /**
     * isShowLoading pairs each result event with the LOADING from loadAddressBookList. Only loads
     * that showed loading report SUCCESS or FAIL.
     */
    inner class AddressBookCallback(private val isShowLoading: Boolean): ResultCallback<AIMFrdAddressInfo> {
        override fun onError(code: Int, msg: String?) {
            Logger.error(TAG, "getFrdAddressStructList get error, code:$code, msg:$msg")
            viewModelScope.launch {
                if (isShowLoading) {
                    mutableEvents.emit(AIMBaseEvent.FAIL(code, msg))
                }
            }
            showError(msg)
        }

        override fun onSuccess(value: AIMFrdAddressInfo?) {
            // postValue may be called from any thread. A null result is posted as is.
            mutableAddressBook.postValue(value)
            viewModelScope.launch {
                if (isShowLoading) {
                    mutableEvents.emit(AIMBaseEvent.SUCCESS)
                }
            }
        }
    }

    inner class OrgInfoCallback : ResultCallback<AIMAllianceInfo> {
        override fun onError(code: Int, msg: String?) {
            Logger.error(TAG, "getOrgInfo get error, code:$code, msg:$msg")
            showError(msg)
        }

        override fun onSuccess(value: AIMAllianceInfo?) {
            // A null result is ignored, so the last org info stays in place.
            value?.let {
                mutableOrgInfo.postValue(it)
            }
        }
    }

    // Keeps the shown org info in sync with updates for the current org
    private inner class OrgEventListener : ConversationListener {
        override fun onAllianceInfoChanged(aimAllianceInfo: AIMAllianceInfo) {
            // Updates for other orgs are ignored. The match uses currentOrgId as it is when the
            // event arrives.
            if (aimAllianceInfo.orgId == currentOrgId) {
                mutableOrgInfo.value = aimAllianceInfo
            }
        }
    }
}
