package friendapply

import app.alliance.state.AllianceSession
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import friend.manager.FriendshipManagerImpl
import callback.Callback
import callback.ConversationListener
import callback.ResultCallback
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.conversation.AIMSecretaryFrdApplyUpdateInfo
import mi.ak.imlib.model.friendship.AIMApplyFriendInfo
import mi.ak.imlib.model.friendship.AIMFriendApplyResponse
import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption

class AUIFriendApplyViewModel : BaseViewModel() {
    /**
     * Every friend-apply update refetches the whole list. The listener is added in init and
     * removed in onCleared, so it lives exactly as long as this view model.
     */
    val listener = object : ConversationListener {
        override fun onSecretaryFrdApplyUpdate(applyUpdateInfo: AIMSecretaryFrdApplyUpdateInfo?) {
            getFriendApplyList()
        }
    }

    init {
        ImClient.getConversationManager().addConversationListener(listener)
    }

    /**
     * The user id is read once, at construction.
     */
    private var userId = AllianceSession.get().mainOrgId

    fun verifyFriend(applyInfo: AIMApplyFriendInfo, position: Int) {
        val option = AIMVerifyFriendsOption(
            null,
            applyInfo.userFriendId,
            applyInfo.orgId,
            applyInfo.groupId
        )
        FriendshipManagerImpl.getInstance().verifyFriends(option, object : Callback {
            override fun onSuccess() {
                // The item is mutated in place, and the adapter holds the same object. Posting its
                // position redraws only that row as accepted.
                applyInfo.status = 1
                changedPosition.postValue(position)
            }

            override fun onError(errCode: Int, errMsg: String?) {
                // the application list is stale, reload it
                if (errCode == 3471) {
                    getFriendApplyList()
                }
                showToast(errMsg)
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        ImClient.getConversationManager().removeConversationListener(listener)
    }

    val applyList = MutableLiveData<List<AIMApplyFriendInfo>>()

    private var friendApplyResponse: AIMFriendApplyResponse? = null

    val unreadCount = MutableLiveData<Int>()
    val changedPosition = MutableLiveData<Int>()

    fun getFriendApplyList() {
        viewModelScope.launch {
            ImClient.getFriendManager()
                .getApplyResult(
                    userId,
                    object : ResultCallback<AIMFriendApplyResponse> {
                        override fun onSuccess(friendApplyResponse: AIMFriendApplyResponse?) {
                            this@AUIFriendApplyViewModel.friendApplyResponse = friendApplyResponse
                            // A null result returns early, so applyList keeps its previous items
                            // and unreadCount is not posted. An empty list is published.
                            if(friendApplyResponse == null) return

                            friendApplyResponse?.run {
                                // Once marked read here, a later fetch does not bring the server's
                                // unread count back.
                                if (!markedRead) {
                                    this@AUIFriendApplyViewModel.unreadCount.postValue(unreadCount)
                                }
                                this@AUIFriendApplyViewModel.applyList.postValue(applyList)
                            }
                        }

                        override fun onError(errCode: Int, errMsg: String?) {
                            showToast(errMsg)
                        }
                    }
                )
        }
    }

    private var markedRead: Boolean = false

    fun markSecretaryFrdApplyListAsRead() {
        viewModelScope.launch {
            // Marking read waits one second after the call. It only takes effect on success.
            delay(1000L)
            ImClient.getConversationManager().markFrdApplyListRead(userId, object : Callback {
                override fun onSuccess() {
                    markedRead = true
                    unreadCount.postValue(0)
                }
            })
        }
    }
}
