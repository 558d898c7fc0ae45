/*
 * Feeds a chat view model with message-manager events, keeping only those that belong to the chat
 * bound through getChatInfo. New, changed and history messages are matched on organisation and
 * user id, and read receipts on conversation id. Revocations are passed on unfiltered. The
 * listener is added in registerListener and removed in unregisterListeners, each after the
 * parent's own step.
 */
package app.alliance.message

import android.text.TextUtils
import manager.ImClient
import listener.MessageListener
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMReadReceipt

class MessageViewModel : AUIChatViewModel() {

    val messageListener2: MessageListener = object : MessageListener {
        override fun onSingleMessageReceived(message: AIMMessage) {
            if (!getChatInfo().isSame(message.orgID, message.userID)) {
                return
            }
            onNewMessageReceived(message)
        }

        override fun onMessageChanged(message: AIMMessage) {
            if (!getChatInfo().isSame(message.orgID, message.userID)) {
                return
            }
            updateMessageInfo(message)
        }

        override fun onRetriedHistoryMessages(list: MutableList<AIMMessage>?) {
            // A null or empty batch returns early, which also keeps the list[0] reads below from
            // failing.
            if (list.isNullOrEmpty()) {
                return
            }
            // Only the first message is checked, so the whole batch is accepted or dropped by that
            // message's chat ids.
            if (!getChatInfo().isSame(list[0].orgID, list[0].userID)) {
                return
            }
            updateMessages(list, 1, true)
        }

        override fun onSingleReadReceipts(convId: String, readReceipts: MutableList<AIMReadReceipt>) {
            if (!TextUtils.equals(getChatInfo().conversationId, convId)) {
                return
            }
            handleReadReceipts(convId, readReceipts)
        }

        override fun onRecvMessageRevoked(p0: String?) {
            handleRevoke(p0)
        }
    }

    override fun onChatInfoBound() {
        ImClient.getMessageManager().removeListener(messageListener2)
    }

    override fun registerListener() {
        super.registerListener()
        ImClient.getMessageManager().addListener(messageListener2)
    }

    override fun unregisterListeners() {
        super.unregisterListeners()
        ImClient.getMessageManager().removeListener(messageListener2)
    }

}
