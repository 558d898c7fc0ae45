/*
 * Binds a plain text message row. It sets the sender's or receiver's bubble and text colour, then
 * the text with mentions highlighted. The base class appends the time to the text, with an edited
 * mark when the message was changed.
 */
package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.TextMessageItemBinding
import mi.ak.imlib.model.message.AIMMessage

/**
 * A text message: its text with mentions, links and emoji, then its time.
 */
class RecallHolder(view: View) : ReplyBaseViewHolder<TextMessageItemBinding>(view) {

    override fun bindContent(message: AIMMessage) {
        setItemBackground(message.isSelf)
        // A message without a text element keeps only its background.
        val elem = message.textElem ?: return
        setReplyTextColor(binding.text, message.isSelf)
        bindContentWithTime(
            binding.text,
            elem.text,
            ChatUtils.formatHourMinute(message.timestamp),
            elem.atUserInfoList,
            message.isSelf,
            message.isEdited
        )
    }
}
