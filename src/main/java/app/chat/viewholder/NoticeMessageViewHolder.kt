/*
 * Renders a group notice. The hour-minute time is appended to the notice text in a transparent
 * color, and setItemTime separately shows the visible time. The hidden copy still occupies space
 * at the end of the text.
 */
package app.chat.viewholder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.uicore.util.ColorUtils
import chat.message.ChatUtils
import conversation.binding.GroupNoticeItemBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class NoticeMessageViewHolder(val view: View) :
    AUIBaseMessageViewHolder<GroupNoticeItemBinding>(view) {

    override fun bindContent(message: AIMMessage) {
        // The background is set before the null check, so a message without a notice element still
        // gets it.
        setBackground(R.drawable.auiconversation_message_item_group_notice_bg)
        val noticeElem = message.noticeElem ?: return
        val time = ChatUtils.formatHourMinute(message.timestamp)
        // Example: the text "Meeting moved" and the time "14:05" give "Meeting moved14:05".
        val fullContent = noticeElem.text+time
        val spannableStringBuilder = SpannableStringBuilder(fullContent)
        // For that example, startIndex is 13, and the span runs to length 18.
        val startIndex = fullContent.indexOf(time)
        // The appended time is kept transparent
        val colorSpan = ForegroundColorSpan(
            ColorUtils.resolveColor(R.color.color_transparent)
        )
        // SPAN_EXCLUSIVE_INCLUSIVE also colors text inserted at the span's end.
        spannableStringBuilder.setSpan(
            colorSpan,
            startIndex,
            fullContent.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding.groupNoticeContent.setText(spannableStringBuilder)
        setItemTime(time)
        setItemTimeParams(R.color.TextGray6)
    }
}
