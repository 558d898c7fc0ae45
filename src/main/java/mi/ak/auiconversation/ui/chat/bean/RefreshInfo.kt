/*
 * Message list refresh payload: a fixed list, type and value, plus a mutable start and flags that
 * default to 0 and false.
 */
package mi.ak.auiconversation.ui.chat.bean

import mi.ak.imlib.model.message.AIMMessage

data class RefreshInfo(val messageList: List<AIMMessage>, val type: Int, val value: Int) {
    var start = 0
    var toEnd = false
    var isLocalData = false
    var notifyAll = false
}
