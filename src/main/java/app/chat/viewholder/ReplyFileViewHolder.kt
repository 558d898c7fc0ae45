package app.chat.viewholder

import android.view.View
import conversation.binding.ReplyFileBinding
import mi.ak.imlib.model.message.AIMMessage

/**
 * A reply quoting a file message: the quoted sender and the file's name above the reply.
 */
class ReplyFileViewHolder(view: View) : ReplyBaseViewHolder<ReplyFileBinding>(view) {

    init {
        longPressAsItem(binding.replyContent)
    }

    override fun bindContent(message: AIMMessage) {
        bindReply(message, binding.replyContent, binding.vDivider, binding.referenceContent, binding.referenceContentName,
            binding.referenceContent, binding.referenceContentName) { ref ->
            if (ref != null) binding.referenceContentName.text = ref.fileElem?.filename.orEmpty()
        }
    }
}
