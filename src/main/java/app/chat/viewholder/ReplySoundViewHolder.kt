/*
 * Binds a reply that quotes a voice message. The base bindReply styles the row and writes the
 * quoted sender, and the lambda fills the quote with the voice summary and its length.
 */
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
        longPressAsItem(binding.replyContent)
    }

    override fun bindContent(message: AIMMessage) {
        // Only referenceName is passed as a secondary view, so tvSound keeps the colour the layout
        // gives it.
        bindReply(message, binding.replyContent, binding.vDivider, binding.referenceName, binding.tvSound,
            binding.referenceName) { ref ->
            if (ref == null) {
                // For a gone or revoked original, tvSound already holds the revoked text from
                // bindReply, so only the length is cleared.
                binding.tvDuration.text = ""
            } else {
                binding.tvSound.text = ChatUtils.getMessageSummary(ref)
                // The duration goes in as milliseconds; a missing sound element or duration counts
                // as 0.
                val seconds = ChatUtils.millisToSeconds(ref.soundElem?.duration?.toInt() ?: 0)
                binding.tvDuration.text = ChatUtils.formatShortDuration(seconds)
            }
        }
    }
}
