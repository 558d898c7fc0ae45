/*
 * Mutable pair of a last time and a gap value, both starting at zero.
 */
package mi.ak.auiconversation.ui.chat.bean

class MsgGapInfo {
    var lastTime: Long = 0

    var msgGap: Long = 0
}
