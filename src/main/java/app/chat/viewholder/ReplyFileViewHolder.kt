package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.ReplyFileBinding
import mi.ak.imlib.model.message.AIMMessage

/**
 * A reply quoting a file message: the quoted sender and the file's name above the reply.
 */
class ReplyFileViewHolder(view: View) : ReplyBaseViewHolder<ReplyFileBinding>(view) {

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
        setSecondaryTextColor(binding.referenceContent, message.isSelf)
        setSecondaryTextColor(binding.referenceContentName, message.isSelf)
        val ref = elem.refMessage
        if (ref == null || ref.isRevokeMessage) {
            binding.referenceContent.text = ""
            showRevokedText(binding.referenceContentName)
        } else {
            binding.referenceContent.text = "${ref.showName()}:"
            binding.referenceContentName.text = ref.fileElem?.filename.orEmpty()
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
