/*
 * Shows a revoked message as a system line whose text comes from ChatUtils.getRevokeTips. No time,
 * background or click handling is set here.
 */
package app.chat.viewholder

import android.view.View
import chat.message.ChatUtils
import conversation.binding.SystemMessageItemBinding
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class RevokeMessageViewHolder(val view: View) :
    AUIBaseMessageViewHolder<SystemMessageItemBinding>(view) {

    override fun bindContent(message: AIMMessage) {
        binding.content.text = ChatUtils.getRevokeTips(message)
    }
}
