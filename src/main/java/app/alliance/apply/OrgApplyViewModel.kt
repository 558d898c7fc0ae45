/*
 * Loads an organization's join applications through the IM client and publishes the unread count
 * and the application list as LiveData; it also approves or rejects single applications. A
 * conversation listener is registered at construction and removed in onCleared, and every
 * secretary apply update reloads the list. A successful verification also triggers a reload. Once
 * marking the list as read succeeds, later loads stop touching unreadCount, so it stays at zero.
 */
package app.alliance.apply

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alliance.state.AllianceSession
import base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.ImClient
import callback.Callback
import callback.ConversationListener
import callback.ResultCallback
import mi.ak.imlib.model.conversation.AIMSecretaryOrgApplyUpdateInfo
import mi.ak.imlib.model.group.AIMOrgApplyInfo
import mi.ak.imlib.model.group.AIMOrgApplyResponse

class OrgApplyViewModel : BaseViewModel() {

    /**
     * Read from the session once at construction and used as the id for both loading the list and
     * marking it read.
     */
    var userId = AllianceSession.get().mainOrgId

    val unreadCount = MutableLiveData<Int>()
    val applyList = MutableLiveData<List<AIMOrgApplyInfo>>()
    var applyResponse: AIMOrgApplyResponse? = null

    /**
     * Set only by MarkReadCallback. While true, ApplyListCallback skips posting unreadCount so a
     * reload cannot bring back a badge the user already cleared.
     */
    private var markedRead = false
    val listener = OrgApplyListener()

    init {
        ImClient.getConversationManager().addConversationListener(listener)
    }

    fun loadApplyList() {
        viewModelScope.launch {
            ImClient.getAllianceManager().getOrgApplyResult(userId, ApplyListCallback())
        }
    }

    fun verifyApply(applyInfo: AIMOrgApplyInfo, isAgree: Boolean, rejectMsg: String) {
        viewModelScope.launch {
            ImClient.getAllianceManager().verifyOrgApply(applyInfo.orgId, applyInfo.userId, isAgree, rejectMsg, VerifyApplyCallback())
        }
    }

    fun markApplyListAsRead() {
        viewModelScope.launch {
            // Waits one second before marking read. Because this runs in viewModelScope, clearing
            // the view model during the wait cancels the call.
            delay(1 * 1000L)
            ImClient.getConversationManager().markOrgApplyListAsRead(userId, MarkReadCallback())
        }
    }

    inner class ApplyListCallback : ResultCallback<AIMOrgApplyResponse> {
        /**
         * Results are published with postValue, so this callback may run on any thread.
         */
        override fun onSuccess(info: AIMOrgApplyResponse?) {
            this@OrgApplyViewModel.applyResponse = info

            // A null response only updates applyResponse; unreadCount and applyList keep their
            // previous values. An empty list is published, so handled applications leave the screen.
            if (info == null) {
                return
            }

            if (info != null) {
                if (!markedRead) {
                    unreadCount.postValue(info.unreadCount)
                }
                applyList.postValue(info.applyList)
            }
        }

        override fun onError(code: Int, message: String?) {
            showToast(message)
        }
    }

    inner class MarkReadCallback : Callback {
        override fun onSuccess() {
            markedRead = true
            unreadCount.postValue(0)
        }
    }

    inner class VerifyApplyCallback : Callback {
        override fun onSuccess() {
            // Reloading refreshes both the list and the count after an approval or rejection.
            loadApplyList()
        }

        override fun onError(code: Int, message: String?) {
            showToast(message)
        }
    }

    inner class OrgApplyListener : ConversationListener {
        /**
         * The update payload is ignored, and any change triggers a full reload.
         */
        override fun onSecretaryOrgApplyUpdate(info: AIMSecretaryOrgApplyUpdateInfo?) {
            loadApplyList()
        }
    }

    public override fun onCleared() {
        super.onCleared()

        // Pairs with the registration in init. The inner listener holds this view model, so
        // removing it stops updates from reloading a cleared model.
        ImClient.getConversationManager().removeConversationListener(listener)
    }
}
