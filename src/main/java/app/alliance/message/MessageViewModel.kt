package app.alliance.message

import android.text.TextUtils
import manager.ImClient
import listener.MessageListener
import mi.ak.imlib.model.message.AIMMessage
import mi.ak.imlib.model.message.AIMReadReceipt

class MessageViewModel : AUIChatViewModel() {

    val messageListener2: MessageListener = object : MessageListener {
        override fun onMessageReceived(message: AIMMessage) {
            // Messages from any other chat are ignored, so only the bound chat is updated.
            if (!chatInfo.isSame(message.orgID, message.userID)) {
                return
            }
            onNewMessageReceived(message)
        }

        override fun onMessageUpdated(message: AIMMessage) {
            if (!chatInfo.isSame(message.orgID, message.userID)) {
                return
            }
            updateMessageInfoDefault(message)
        }

        override fun onMessageListChanged(list: MutableList<AIMMessage>?) {
            if (list.isNullOrEmpty()) {
                return
            }
            // Only the first element is checked, so the whole list is treated as belonging to that
            // message's chat.
            if (!chatInfo.isSame(list[0].orgID, list[0].userID)) {
                return
            }
            updateMessages(list, 1, true)
        }

        override fun onReadReceiptsReceived(convId: String, readReceipts: MutableList<AIMReadReceipt>) {
            // Read receipts are matched by conversation id rather than by org and user ids.
            if (!TextUtils.equals(chatInfo.conversationId, convId)) {
                return
            }
            handleReadReceipts(convId, readReceipts)
        }

        override fun onRecvMessageRevoked(p0: String?) {
            handleRevoke(p0)
        }
    }

    override fun onChatInfoBound() {
        // After this, registerListener must run again for message events to reach this view model.
        ImClient.getMessageManager().removeMessageListener(messageListener2)
    }

    override fun registerListener() {
        super.registerListener()
        ImClient.getMessageManager().addMessageListener(messageListener2)
    }

}
