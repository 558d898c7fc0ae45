package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.ReplySoundItemBinding
import mi.ak.imlib.model.message.AIMMessage

/**
 * A reply quoting a voice message: the quoted sender and the voice's length above the reply.
 */
class ReplySoundViewHolder(view: View) : ReplyBaseViewHolder<ReplySoundItemBinding>(view) {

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
        val ref = elem.refMessage
        if (ref == null || ref.isRevokeMessage) {
            binding.referenceName.text = ""
            showRevokedText(binding.tvSound)
            binding.tvDuration.text = ""
        } else {
            binding.referenceName.text = "${ref.showName()}:"
            binding.tvSound.text = ChatUtils.getMessageSummary(ref)
            val seconds = ChatUtils.millisToSeconds(ref.soundElem?.duration?.toInt() ?: 0)
            binding.tvDuration.text = ChatUtils.formatShortDuration(seconds)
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
