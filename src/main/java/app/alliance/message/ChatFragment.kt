/*
 * Delivers message events from ImClient's message manager to this chat view model, but only for
 * the conversation whose chat info matches each message's orgID and userID. The listener is added
 * in registerListener and again in onChatInfoBound, and removed in onCleared before the superclass
 * clears.
 */
package app.alliance.message

import listener.MessageListener
import manager.ImClient
import mi.ak.imlib.model.message.AIMMessage

class ChatFragment : AUIChatViewModel() {

  private val messageListener4 = object : MessageListener {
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

    override fun onRetriedHistoryMessages(messages: MutableList<AIMMessage>?) {
      if (messages.isNullOrEmpty()) return

      // Only the first message's orgID and userID decide whether the whole history batch belongs
      // to this chat.
      if (!getChatInfo().isSame(messages[0].orgID, messages[0].userID)) {
        return
      }
      updateMessages(messages, 1, true)
    }

  }

  override fun registerListener() {
    super.registerListener()
    ImClient.getMessageManager().addListener(messageListener4)
  }

  override fun onChatInfoBound() {
    ImClient.getMessageManager().addListener(messageListener4)
  }

  override fun onCleared() {
    // The listener is removed before the superclass clears, so the manager stops calling into this
    // model first.
    ImClient.getMessageManager().removeListener(messageListener4)
    super.onCleared()
  }
}
