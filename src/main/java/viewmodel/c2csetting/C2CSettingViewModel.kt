/*
 * Backs a one-to-one chat settings screen. The caller sets selfId, peerId and groupId, then calls
 * the load and set methods, each of which returns silently unless all three ids are non-null.
 * Results from ImClient callbacks are posted into LiveData fields, every failure also lands in
 * errorInfoLiveData, and the screenshot switch reports success through eventFlowShared. setRecvOpt
 * and pinConversation read conversationData, so they do nothing until loadConversation has posted
 * a conversation and that value has reached the main thread.
 */
package viewmodel.c2csetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import log.Logger
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.uicore.component.base.bean.AIMBaseErrorInfo
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class C2CSettingViewModel : BaseViewModel() {
    /**
     * All three ids must be set before any method here does work, and hasIds checks them on every
     * call.
     */
    var selfId: String? = null
    var peerId: String? = null
    var groupId: String? = null
    private val _friendInfo = MutableLiveData<AIMFriendInfo?>(null)
    val friendInfoLiveData: MutableLiveData<AIMFriendInfo?> get() = _friendInfo
    private val _conversation = MutableLiveData<AIMConversation>(null)
    val conversationData: LiveData<AIMConversation> = _conversation

    private val _orgInfo = MutableLiveData<AIMAllianceInfo>(null)
    val allianceInfoData: LiveData<AIMAllianceInfo> = _orgInfo

    private val _errorInfo = MutableLiveData<AIMBaseErrorInfo?>(null)
    val errorInfoLiveData: MutableLiveData<AIMBaseErrorInfo?> get() = _errorInfo

    /**
     * Created with no replay and no buffer, so an event emitted while nobody collects
     * eventFlowShared is dropped.
     */
    private val _eventFlow = MutableSharedFlow<AIMBaseEvent>()
    val eventFlowShared = _eventFlow.asSharedFlow()
    /**
     * 加载好友信息
     */
    fun loadFriendInfo() {
        // When an id is missing, the method returns without calling ImClient or posting anything,
        // so observers see no change.
        if (!hasIds()) return
        ImClient.getFriendManager().getFriendInfo(selfId!!, peerId!!, object : ResultCallback<AIMFriendInfo> {
            override fun onError(code: Int, msg: String?) {
                // Callbacks come from the core's thread, so values are posted to the main thread.
                errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
                Logger.error(TAG, "getFriendInfo get error, code:$code, msg:$msg")
            }

            override fun onSuccess(friendInfo: AIMFriendInfo?) {
                // A null friendInfo on success is posted as is and replaces any earlier friend
                // info.
                friendInfoLiveData.postValue(friendInfo)
            }
        })
    }

    /**
     * 获取会话信息
     */
    fun loadConversation() {
        if (!hasIds()) return
        // Passes selfId and groupId with the C2C scene ordinal; peerId is checked by hasIds but
        // not sent.
        ImClient.getConversationManager().createConversation(selfId, AIMScene.C2C.ordinal, groupId, object : ResultCallback<AIMConversation> {
            override fun onSuccess(conversation: AIMConversation?) {
                _conversation.postValue(conversation)
            }

            override fun onError(code: Int, msg: String?) {
                errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
                Logger.error(TAG, "getGroupOrSingleConv get error, code:$code, msg:$msg")
            }
        })
    }

    /**
     * 查询联盟信息
     */
    fun loadAllianceInfo() {
        // The org info is requested for selfId with the flags true and false, and the result,
        // which may be null, replaces allianceInfoData.
        if (!hasIds()) return
        ImClient.getAllianceManager()
            .getOrgInfo(selfId, true, false, object : ResultCallback<AIMAllianceInfo> {
                override fun onSuccess(orgInfo: AIMAllianceInfo?) {
                    _orgInfo.postValue(orgInfo)
                }

                override fun onError(code: Int, msg: String?) {
                    errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
                    Logger.error(TAG, "getOrgInf get error, code:$code, msg:$msg")
                }
            })
    }

    /**
     * 设置消息免打扰
     */
    fun setRecvOpt(recvOpt: Boolean, callback: Callback?) {
        if (!hasIds()) return
        // Needs the scene of an already loaded conversation; if there is no value yet, the method
        // returns and the callback is never invoked.
        val conversation = conversationData.value ?: return
        // The Boolean is sent as a Short, 2 when recvOpt is true and 0 when it is false.
        ImClient.getConversationManager()
            .setRecvOpt(
                selfId, conversation.scene, groupId,
                (if (recvOpt) 2 else 0).toShort(),
                RecvOptCallback(callback, this)
            )
    }

    /**
     * 设置会话置顶
     */
    fun pinConversation(toTop: Boolean, callback: Callback?) {
        if (!hasIds()) return
        val conversation = conversationData.value ?: return
        ImClient.getConversationManager().setPinned(
            selfId, conversation.scene, groupId, toTop,
            PinConversationCallback(callback, this)
        )
    }

    /**
     * 截屏开关
     */
    fun setScreenshotSwitch(opened: Boolean) {
        if (!hasIds()) return
        ImClient.getConversationManager().setGroupMuted(selfId!!, groupId!!, opened, object : Callback {
            override fun onSuccess() {
                // emit is a suspend function, so it is launched in viewModelScope; once the view
                // model has been cleared, that scope is cancelled and the event is not emitted.
                viewModelScope.launch { _eventFlow.emit(AIMBaseEvent.SUCCESS) }
            }

            override fun onError(code: Int, msg: String?) {
                Logger.error(TAG, "setScreenshotSwitch get error, code:$code, msg:$msg")
                errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
            }

        })
    }

    /**
     * 设置自己对好友的备注
     */
    fun updateRemark(newRemark: String, listener: Callback?) {
        if (!hasIds()) return
        ImClient.getFriendManager().updateRemark(selfId!!, peerId!!, newRemark, RemarkCallback(listener, this))
    }

    /**
     * 返回是否都有值
     */
    private fun hasIds() = (selfId != null && peerId != null && groupId != null)

    /**
     * TAG is also read by the nested callback classes below.
     */
    companion object {
        private const val TAG = "AUIC2CSettingVM"
    }

    /**
     * These callbacks are nested, not inner, classes, so each one takes the view model explicitly.
     * On error they notify the caller's listener, publish the error to errorInfoLiveData and log
     * it, and a null listener only skips the notification.
     */
    class RecvOptCallback(private val listener: Callback?, private val viewModel: C2CSettingViewModel) : Callback {
        override fun onSuccess() {
            listener?.onSuccess()
        }

        override fun onError(code: Int, msg: String?) {
            listener?.onError(code, msg)
            viewModel.errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
            Logger.error(TAG, "setConversationRecvOpt get error, code:$code, msg:$msg")
        }

    }

    class PinConversationCallback(private val listener: Callback?, private val viewModel: C2CSettingViewModel) :
        Callback {
        override fun onSuccess() {
            listener?.onSuccess()
        }

        override fun onError(code: Int, msg: String?) {
            listener?.onError(code, msg)
            viewModel.errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
            Logger.error(TAG, "pinConversation get error, code:$code, msg:$msg")
        }

    }

    class RemarkCallback(private val listener: Callback?, private val viewModel: C2CSettingViewModel) : Callback {
        override fun onSuccess() {
            listener?.onSuccess()
        }

        override fun onError(code: Int, msg: String?) {
            // Unlike the other two callbacks, this one posts the error before notifying the
            // listener.
            viewModel.errorInfoLiveData.postValue(AIMBaseErrorInfo(code, msg))
            listener?.onError(code, msg)
            Logger.error(TAG, "updateRemark get error, code:$code, msg:$msg")
        }

    }
}
