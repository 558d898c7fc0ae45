/*
 * Shows a tips row by copying the text of the message's tips element into the content view;
 * without a tips element the view keeps its current text.
 */
package app.chat.viewholder

import android.view.View
import conversation.binding.SystemMessageItemBinding
import mi.ak.auiconversation.ui.chat.viewholder.AUIBaseMessageViewHolder
import mi.ak.imlib.model.message.AIMMessage

class TipsMessageViewHolder(view: View)  : AUIBaseMessageViewHolder<SystemMessageItemBinding>(view) {
    private val rootView: View
    init {
        rootView = view
    }

    override fun bindContent(message: AIMMessage) {
        message.getTipsElem()?.let {
            binding.content.text = it.text
        }
    }
}
