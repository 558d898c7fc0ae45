/*
 * Binds a reply that quotes a text message. bindReply styles the row and fills in the sender, and
 * the quoted message's summary goes into referenceContent with its emoji rendered.
 */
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
        // A long press on the reply text is passed on like one on the bubble.
        longPressAsItem(binding.replyContent)
    }

    override fun bindContent(message: AIMMessage) {
        bindReply(message, binding.replyContent, binding.vDivider, binding.referenceName, binding.referenceContent,
            binding.referenceName, binding.referenceContent) { ref ->
            if (ref != null) setEmojiText(binding.referenceContent, ChatUtils.getMessageSummary(ref))
        }
    }
}
