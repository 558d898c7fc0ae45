package listener

import mi.ak.imlib.model.message.AIMMessage

/**
 * Keeps the multi-select state of a chat's message list.
 */
interface MessageSelectListener {
    val selectedCount: Int

    fun onMessageSelected(message: AIMMessage, position: Int)
}
