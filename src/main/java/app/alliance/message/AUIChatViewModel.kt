package app.alliance.message

import kotlinx.coroutines.CancellableContinuation
import manager.ImClient
import callback.Callback
import callback.ResultCallback
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.bean.DraftInfo
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.conversation.AIMPreventFraudInfo
import mi.ak.imlib.model.enums.AIMScene
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMUserGroupControl
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.ai.AIMSmartReply
import mi.ak.imlib.model.user.AIMJaldeRa
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import android.text.TextUtils
import json.JsonUtil
import java.util.ArrayList

class AUIChatViewModel : BaseViewModel() {
    private fun deleteMessagesFromLocalStorage(messageList: MutableList<AIMMessage>) {
        if (messageList.size > 1) {
            // Sorts the caller's list in place, oldest first, so the joined IDs and the list
            // handed to the callback share that order. Lists of zero or one message are left as
            // they are.
            messageList.sortWith(MessageTimestampComparator)
        }
        // IDs are joined with commas in timestamp order, e.g. messages at times 30 and 10 give
        // "id10,id30".
        var messageIds = messageList.joinToString(",") { it.msgID }
        // Local copies are removed only in the success callback, so a failed delete leaves the
        // list unchanged.
        ImClient.getInstance().deleteMessages(chatInfo.scene,messageIds,chatInfo.groupId, DeleteMessagesCallback(this, messageList))
    }

    internal class DeleteMessagesCallback(
        private val viewModel: AUIChatViewModel,
        private val messageList: List<AIMMessage>
    ) : Callback {
        override fun onError(code: Int, msg: String?) {
            // When the network is unavailable, the error is dropped without a toast.
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

        override fun onSuccess() {
            viewModel.deleteMessagesFrom(messageList)
        }
    }

    object MessageTimestampComparator : Comparator<AIMMessage> {
        override fun compare(msg1: AIMMessage, msg2: AIMMessage): Int {
            return compareValues(
                msg1.timestamp,
                msg2.timestamp
            )
        }
    }

    internal fun forceRevokeMsgs(messageList: List<AIMMessage>) {
        // This always uses the group scene, whatever scene the chat is in.
        ImClient.getInstance().revokeMessages(AIMScene.GROUP.ordinal,messageList, ForceRevokeCallback(this))
    }

    /**
     * 强制撤回失败时提示错误
     */
    private class ForceRevokeCallback(private val viewModel: AUIChatViewModel) : Callback {
        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.showTip(msg, R.drawable.auicore_red_warn_icon)
        }

        override fun onSuccess() {

        }
    }

    internal fun revokeMessage(message: AIMMessage) {
        ImClient.getMessageManager().revokeMessage(message.message,RevokeMessageCallback(this))
    }

    /**
     * 撤回失败时提示错误
     */
    private class RevokeMessageCallback(private val viewModel: AUIChatViewModel) : Callback {
        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

        override fun onSuccess() {
        }
    }

    /**
     * 获取会话后，从会话最后一条消息的下一条开始加载消息；失败时刷新消息列表
     */
    private class ConversationLoadCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMConversation> {
        override fun onSuccess(data: AIMConversation) {
            // Loading starts one past the conversation's last sequence, e.g. lastMsgSeq 41 starts
            // at 42.
            viewModel.loadMessagesDefault(1,data.lastMsgSeq + 1,true)
        }

        override fun onError(code: Int, msg: String?) {
            viewModel.refreshMessagesFrom()
        }
    }

    internal fun sendMessageReadReceipts(message: AIMMessage) {
        // Only messages from others that need a receipt and still have selfRead 1 qualify. Setting
        // it to 2 first stops repeat calls from queueing the same message again.
        if (message.isNeedReadReceipt && !message.isSelf && message.selfRead == 1.toShort()) {
            message.selfRead = 2
            synchronized(listLock) {
                // Duplicate entries are kept out of the pending list.
                if (!sendingMessages.contains(message)) {
                    sendingMessages.add(message)
                }
                if (sendingMessages.isNotEmpty()) {
                    sendReadReceiptsFrom()
                }
            }
        }
    }

    class ConversationUpdateCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMConversation> {
        override fun onSuccess(data: AIMConversation?) {
            // A null conversation is ignored and nothing is updated.
            data?.let { viewModel.updateConversationFrom(it) }
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }

    }

    class ReadReceiptRollbackCallback(private val list: ArrayList<AIMMessage>) : Callback {
        override fun onSuccess() {
        }

        override fun onError(code: Int, msg: String?) {
            for (message in list) {
                // Resetting to 1 lets these messages qualify again the next time
                // sendMessageReadReceipts runs.
                message.selfRead = 1
            }
        }
    }

    internal class PreventFraudCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMPreventFraudInfo> {
        override fun onSuccess(data: AIMPreventFraudInfo?) {
            // Null data is passed through, and the tip is shown either way.
            viewModel.setPreventFraudInfo(data)
            viewModel.showPreventFraudTip()
        }

        override fun onError(code: Int, msg: String?) {
        }
    }

    class GroupMemberInfoCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMGroupMemberInfo> {
        override fun onSuccess(data: AIMGroupMemberInfo?) {
            viewModel.setGroupMemberInfo(data)
            viewModel.onMessagesChanged()
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }
    }

    class JaldeRaCallback(private val viewModel: AUIChatViewModel) :
        ResultCallback<AIMJaldeRa> {
        override fun onSuccess(data: AIMJaldeRa?) {
            data?.let {
                // A null identity leaves the current value untouched.
                viewModel.jaldeRaData.value = it
            }
        }

        override fun onError(code: Int, msg: String?) {
            if (!viewModel.isNetworkAvailable()) {
                return
            }
            viewModel.toast(msg)
        }
    }

    internal fun updateDraft(draft: String) {
        // Any parse or fetch exception is printed and swallowed. If the fetch throws, the draft
        // has already been stored.
        try {
            val bean = JsonUtil.fromJson(draft, DraftInfo::class.java)
            draftInfoData.value = bean
            fetchMessageFrom(bean.refMsgId)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    class SmartReplyCallback(private val coroutine: CancellableContinuation<AIMBaseDataEvent<in AIMSmartReply>>) :
        ResultCallback<AIMSmartReply> {
        override fun onSuccess(data: AIMSmartReply?) {
            // A cancelled continuation must not be resumed, so the result is discarded. A null
            // onCancellation handler is passed.
            if (coroutine.isCancelled) return
            coroutine.resume(AIMBaseDataEvent.SUCCESS(data), null)
        }

        override fun onError(code: Int, error: String?) {
            if (coroutine.isCancelled) return
            coroutine.resume(AIMBaseDataEvent.FAIL(code, error), null)
        }

    }

    internal fun updateMessageInfo(message: AIMMessage, checkAdd: Boolean) {
        // Deleted messages are removed instead of updated, and nothing else runs.
        if (message.isDelete) {
            removeMessage(message)
            return
        }
        if (draftMessage?.msgID == message.msgID) {
            editMessage = null
        }
        synchronized(pendingLock) {
            var find = false
            // The search runs from the end and stops at the first match, so only the last entry
            // with this ID is replaced.
            for (i in messageList.indices.reversed())
                if (TextUtils.equals(messageList[i].msgID, message.msgID)) {
                    find = true
                    messageList[i] = message
                    updateAdapterDefault(
                        4,
                        i,
                        isScrollToBottom = message.isFailed,
                        isMediaMessage = message.isImageMessage || message.isVideoMessage
                    )
                    break
                }
            // An unknown message is appended only when checkAdd is true, and the list then scrolls
            // to the bottom.
            if (!find && checkAdd) {
                messageList.add(message)
                updateAdapterDefault(8, 1, isScrollToBottom = true)
            }
        }
    }
}
