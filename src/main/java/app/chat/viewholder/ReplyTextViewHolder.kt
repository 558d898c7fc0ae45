package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.ReplyTextItemBinding
import mi.ak.imlib.model.message.AIMMessage

/**
 * A reply quoting a text message: the quoted sender and text above the reply.
 */
class ReplyTextViewHolder(view: View) : ReplyBaseViewHolder<ReplyTextItemBinding>(view) {

    init {
        binding.replyContent.setOnLongClickListener {
            onLongPressItem()
            true
        }
    }

    override fun bindContent(message: AIMMessage) {
        val elem = message.refElem ?: return
        setTopPadding(binding.root, message.isSelf)
        setItemBackground(message.isSelf)
        setReplyTextColor(binding.replyContent, message.isSelf)
        setDividerBackground(binding.vDivider, message.isSelf)
        setSecondaryTextColor(binding.referenceName, message.isSelf)
        setSecondaryTextColor(binding.referenceContent, message.isSelf)
        val ref = elem.refMessage
        if (ref == null || ref.isRevokeMessage) {
            binding.referenceName.text = ""
            showRevokedText(binding.referenceContent)
        } else {
            binding.referenceName.text = "${ref.showName()}:"
            setEmojiText(binding.referenceContent, ChatUtils.getMessageSummary(ref))
        }
        bindContentWithTime(
            binding.replyContent,
            elem.text,
            ChatUtils.formatHourMinute(message.timestamp),
            elem.atUserInfoList,
            message.isSelf,
            message.isEdited
        )
    }
}
