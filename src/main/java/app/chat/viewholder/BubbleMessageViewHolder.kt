/*
 * Picks the background of the text view from whether the message was sent by the current user;
 * bindContent writes no message text or other content.
 */
package app.chat.viewholder

import android.view.View
import conversation.binding.UnknownMessageItemBinding
import mi.ak.auiconversation.R
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class BubbleMessageViewHolder(view: View) : AUIBaseMessageViewHolder<UnknownMessageItemBinding>(view) {

    private val rootView: View

    init {
        rootView = view
    }


    override fun bindContent(message: AIMMessage) {
        val isSelf = message.isSelf
        setBubbleBackground(isSelf)

    }

    /**
     * Sent messages get the outgoing drawable, received messages the receiver drawable.
     */
    fun setBubbleBackground(isSelf: Boolean) {
        binding.text.setBackgroundResource(if (isSelf) R.drawable.auiconversation_message_item_to_bg else R.drawable.auiconversation_message_item_receiver_bg)
    }
}
