/*
 * Lists conversations as rows with an avatar, a name and a checkbox, so the user can tick several.
 * The tick lives on each AIMConversation's isSelected flag, not in the adapter. A click flips the
 * flag and the checkbox together, and bind redraws the checkbox from the flag whenever a row is
 * reused.
 */
package select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.args.ConversationUtils
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.GroupMemberItemBinding
import mi.ak.imlib.model.conversation.AIMConversation

class ConversationSelectAdapter : BaseListAdapter<AIMConversation>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding = GroupMemberItemBinding.inflate(inflater, parent, false)
        return ConversationSelectViewHolder(binding)
    }

    inner class ConversationSelectViewHolder(val binding: GroupMemberItemBinding) : BaseViewHolder<AIMConversation>(binding) {
        /**
         * This toggles the model object itself, so anyone holding the same conversation instance
         * sees the new state.
         */
        override fun onItemClicked(view: View) {
            item?.let {
                it.isSelected = !it.isSelected
                binding.cbSelect.isChecked = it.isSelected
            }
        }

        override fun bind(position: Int, item: AIMConversation?) {
            super.bind(position, item)
            // The checkbox is made visible on every bind, even when the item is null.
            ViewUtils.setVisible(binding.cbSelect, true)
            item?.let {
                binding.avatar.loadUserAvatar(ConversationUtils.getFaceUrl(it))
                binding.nameText.text = ConversationUtils.getShowName(it)
                // Both branches are needed, because a reused row may still show the tick of the
                // conversation it held before.
                if (it.isSelected) {
                    binding.cbSelect.isChecked = true
                } else {
                    binding.cbSelect.isChecked = false
                }
            }
        }
    }

}
