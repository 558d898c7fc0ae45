/*
 * Immutable value pairing a Long seq with an Int atType, compared by value.
 */
package mi.ak.auiconversation.ui.conversation.bean

data class GroupAtInfo(val seq: Long, val atType: Int)
