/*
 * Shows conversations as rows with an avatar and a delete button, and passes each delete tap to an
 * outside listener. The holder wires its button once, when it is created. On every tap it reads
 * the conversation and position it currently holds, so a recycled row reports whatever it was last
 * bound to.
 */
package select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.args.ConversationUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.ConversationDeleteItemBinding
import mi.ak.imlib.model.conversation.AIMConversation

class ConversationDeleteAdapter : BaseListAdapter<AIMConversation>() {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = ConversationDeleteItemBinding.inflate(inflater, parent, false)
        return ConversationDeleteViewHolder(binding)
    }

    /**
     * The owner sets this; while it is null, delete taps are ignored.
     */
    var mOnDeleteListener: OnDeleteListener? = null
    interface OnDeleteListener {
        fun onDelete(view: View, position: Int, item: AIMConversation)
    }

    inner class ConversationDeleteViewHolder(val binding: ConversationDeleteItemBinding) : BaseViewHolder<AIMConversation>(binding) {
        init {
            binding.deleteButton.setOnClickListener(::handleDeleteClick)
        }

        private fun handleDeleteClick(view: View) {
            // A tap on a row that holds no conversation does nothing.
            item?.let { current ->
                mOnDeleteListener?.onDelete(view, position, current)
            }
        }

        override fun bind(position: Int, item: AIMConversation?) {
            super.bind(position, item)
            item?.let {
                // Only the avatar is set here.
                binding.avatar.loadUserAvatar(ConversationUtils.getFaceUrl(it))
            }
        }
    }

}
