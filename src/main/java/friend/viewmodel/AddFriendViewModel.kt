/*
 * Holds the input for a friend request sent from a group: callers set groupId, userId and remark
 * before calling either method. loadMyInfo fetches the current user's member info in that group
 * and posts a placeholder text built from its nick. applyFriend sends the request and reports
 * progress through events, emitting LOADING and then SUCCESS or FAIL. Both methods do nothing when
 * userId is null or empty.
 */
package friend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import friend.manager.FriendshipManagerImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.uicore.util.StringUtils
import log.Logger
import callback.ResultCallback
import manager.ImClient
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.uicore.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import base.BaseViewModel

/**
 * 添加好友
 */
class AddFriendViewModel : BaseViewModel() {
    companion object {
        private const val TAG = "AUIMemberAddFrdVM"
    }

    var groupId: String? = null

    var userId: String? = null

    var remark: String? = null

    val placeholder: MutableLiveData<String> = MutableLiveData()

    private val myMemberInfo: MutableLiveData<AIMGroupMemberInfo> = MutableLiveData()

    /**
     * Default shared flow with no replay, so events emitted while nothing collects are lost.
     */
    private val eventFlow = MutableSharedFlow<AIMBaseEvent>()
    val events = eventFlow.asSharedFlow()

    /**
     * 获取我的信息
     */
    fun loadMyInfo() {
        if (!isUserIdValid()) {
            return
        }
        viewModelScope.launch {
            ImClient.getGroupManager()
                .getMyGroupMemberInfo(groupId, object : ResultCallback<AIMGroupMemberInfo> {
                    override fun onSuccess(info: AIMGroupMemberInfo?) {
                        // postValue is used so the result can be set even if the callback runs off
                        // the main thread.
                        myMemberInfo.postValue(info)
                        placeholder.postValue(StringUtils.format(
                            R.string.GroupManagement_GroupMembers_FriendPost_Placeholder_General,
                            info?.showNick()
                        ))
                    }

                    // On error nothing is posted, so placeholder keeps its previous value.
                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "getMyGroupMemberInfo get error, code: $code, msg: $msg")
                    }
                })
        }
    }

    /**
     * 申请好友
     */
    fun applyFriend(msgReason: String) {
        viewModelScope.launch {
            if (!isUserIdValid()) {
                return@launch
            }
            // Fields are read at call time, so later changes to remark, userId or groupId do not
            // affect a request already built.
            val option = AIMApplyFriendsOption(remark, null, msgReason, userId, groupId)
            eventFlow.emit(AIMBaseEvent.LOADING)
            FriendshipManagerImpl.getInstance()
                .applyFriends(option, object : ResultCallback<Boolean> {

                    // The Boolean result is not checked, so any onSuccess call is reported as
                    // SUCCESS.
                    override fun onSuccess(data: Boolean) {
                        // The callback is not a coroutine, so emitting needs a new launch; if the
                        // ViewModel is cleared first, the event is not sent.
                        viewModelScope.launch {
                            eventFlow.emit(AIMBaseEvent.SUCCESS)
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "applyFriends get error, code: $code, msg: $msg")
                        viewModelScope.launch {
                            eventFlow.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }
                })
        }
    }

    /**
     * Only userId is checked; a null groupId still passes.
     */
    private fun isUserIdValid(): Boolean {
        return !userId.isNullOrEmpty()
    }
}
