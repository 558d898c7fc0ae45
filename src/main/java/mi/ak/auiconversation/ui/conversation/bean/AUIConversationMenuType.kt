/*
 * Conversation menu actions, each mapped to a distinct integer from 1 to 8.
 */
package mi.ak.auiconversation.ui.conversation.bean

enum class AUIConversationMenuType(val value: Int) {
    Pin(1), CancelPin(2), MarkRead(3), MarkUnRead(4), Delete(5), Mute(6),CancelMute(7),NoShow(8)
}
