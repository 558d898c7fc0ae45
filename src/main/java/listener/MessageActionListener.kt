package listener

import android.view.View
import mi.ak.imlib.model.message.AIMMessage

/**
 * What a chat row reports to its screen: taps and long presses on a message, on a sender, on the
 * failed mark and on the read count, and changes of the multi-select count.
 */
interface MessageActionListener {
    fun onItemClick(view: View, message: AIMMessage, position: Int)

    fun onItemLongClick(view: View, message: AIMMessage, position: Int)

    fun onUserClick(userId: String)

    fun onFailedStatusClick(message: AIMMessage)

    fun onReadMembersClick(message: AIMMessage)

    fun onSelectCountChanged(count: Int)

    fun onMessageBound(message: AIMMessage)
}
