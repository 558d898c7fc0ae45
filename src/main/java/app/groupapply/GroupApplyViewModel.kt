/*
 * Loads the group applications for the session's main organisation id and publishes the list and
 * unread count through LiveData. A conversation listener is registered at construction and removed
 * in onCleared. Any push about group applications reloads the list. verifyApply sends an approve
 * or reject through one of two group-manager calls, chosen by showType, and reloads the list when
 * the call succeeds. markSecretaryGrpApplyListAsRead sets the count to zero and stops later loads
 * from overwriting it.
 */
package app.groupapply

import app.alliance.state.AllianceSession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import callback.Callback
import callback.ConversationListener
import callback.ResultCallback

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import manager.ImClient

import mi.ak.imlib.model.conversation.AIMSecretaryGrpApplyUpdateInfo
import mi.ak.imlib.model.group.AIMGroupApplyInfo
import mi.ak.imlib.model.group.AIMGroupApplyResponse

class GroupApplyViewModel : BaseViewModel() {
    /**
     * Filled from each loaded response until the list is marked read; after that it only ever
     * receives 0.
     */
    val unreadCount = MutableLiveData<Int>()
    val applyList = MutableLiveData<List<AIMGroupApplyInfo>>()

    // Once the list has been marked as read, the server's unread count is no longer published
    private var isFirst = false
    /**
     * Read once when the view model is created; a later change in the session is not seen by this
     * instance.
     */
    private var userId = AllianceSession.get().mainOrgId
    private var response: AIMGroupApplyResponse? = null

    private val listener = object : ConversationListener {
        // The update info is ignored; every notification triggers a full reload.
        override fun onSecretaryGrpApplyUpdated(info: AIMSecretaryGrpApplyUpdateInfo?) {
            getGroupApplyList()
        }
    }

    init {
        ImClient.getConversationManager().addConversationListener(listener)
    }

    override fun onCleared() {
        super.onCleared()
        ImClient.getConversationManager().removeConversationListener(listener)
    }

    fun getGroupApplyList() {
        // Results come through callbacks rather than suspension, so values are sent with
        // postValue, which accepts calls from any thread.
        viewModelScope.launch {
            ImClient.getGroupManager().getGroupApplyList(userId, object : ResultCallback<AIMGroupApplyResponse> {
                override fun onError(errorCode: Int, message: String?) {
                    showToast(message)
                }

                override fun onSuccess(result: AIMGroupApplyResponse?) {
                    response = result
                    // A null result publishes nothing: applyList keeps its previous value and the
                    // unread count is not changed, though response is still replaced. An empty list
                    // is published, so handled applications leave the screen.
                    if (result == null) {
                        return
                    }
                    result?.let {
                        // For example, after a successful mark-as-read, a response with
                        // unreadCount 3 still replaces the list, but unreadCount stays at 0.
                        if (!isFirst) {
                            unreadCount.postValue(it.unreadCount)
                        }
                        applyList.postValue(it.applyList)
                    }
                }
            })
        }
    }

    fun verifyApply(applyInfo: AIMGroupApplyInfo, agree: Boolean, rejectMsg: String = "") {
        viewModelScope.launch {
            // showType 0 goes through the invite verification, which takes no applicant id.
            // showType 2 goes through the application verification with the applicant's userId.
            // Other values send nothing.
            if (applyInfo.showType == 0) {
                ImClient.getGroupManager().verifyInviteGroup(
                    applyInfo.groupId,
                    applyInfo.joinType,
                    agree,
                    "",
                    "",
                    rejectMsg,
                    object : Callback {
                        override fun onSuccess() {
                            // Reloading after success lets the screen show the item's new state;
                            // the fragment's own onStart refresh is separate.
                            getGroupApplyList()
                        }

                        override fun onError(errorCode: Int, message: String?) {
                            // On failure the server message is shown and the list is left as it
                            // was.
                            showToast(message)
                        }
                    })
            } else if (applyInfo.showType == 2) {
                ImClient.getGroupManager().verifyApplyGroup(
                    applyInfo.groupId,
                    applyInfo.joinType,
                    agree,
                    applyInfo.userId,
                    rejectMsg,
                    object : Callback {
                        override fun onSuccess() {
                            getGroupApplyList()
                        }

                        override fun onError(errorCode: Int, message: String?) {
                            showToast(message)
                        }
                    })
            }
        }
    }


    fun markSecretaryGrpApplyListAsRead() {
        viewModelScope.launch {
            // The one-second wait runs inside viewModelScope, so clearing the view model during
            // the wait cancels the mark-as-read request.
            delay(1000L)
            ImClient.getConversationManager().markGrpApplyListRead(
                userId,
                object : Callback {
                    override fun onSuccess() {
                        // Set only on success, so if marking fails, later loads keep publishing
                        // the server's unread count.
                        isFirst = true
                        unreadCount.postValue(0)
                    }
                })
        }
    }
}
