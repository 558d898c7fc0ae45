/*
 * Mutable holder for one AI reply, whose status uses one of the three codes defined below.
 */
package mi.ak.auiconversation.ui.chat.bean

class AIReplyInfo {
    /**
     * A new reply starts as requesting.
     */
    var status: Int = REPLY_STATUS_REQUESTING
    var title: String = ""
    var historyId: Long = 0
    var qa: Int = -1
    var answer: String = ""


    companion object {
        const val REPLY_STATUS_REQUESTING = 1
        const val REPLY_STATUS_SUCCESS = 2
        const val REPLY_STATUS_FAILED = 3
    }
}
