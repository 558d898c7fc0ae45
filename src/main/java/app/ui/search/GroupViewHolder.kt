/*
 * Binds a group conversation search row from the first conversation in the item. It loads the
 * group avatar and shows the display name, with the highlighted range styled when one is present.
 */
package app.ui.search

import app.args.ConversationUtils
import app.ui.list.BaseViewHolder
import conversation.binding.UnionSearchGroupBinding
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.search.AIMSearchItem

class GroupViewHolder(private val binding: UnionSearchGroupBinding) :
    BaseViewHolder<AIMSearchItem<AIMConversation>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<AIMConversation>) {
        super.bind(position, data)

        val list = data.getList()
        // A null or empty list leaves the recycled row's earlier content in place.
        if (list.isNullOrEmpty()) return
        val conversation = data.getList().get(0)

        binding.groupAvatar.loadGroupAvatar(ConversationUtils.getFaceUrl(conversation))
        try {
            if (conversation.getHighlight() != null) {
                applyDefaultTextSpan(
                    binding.groupName,
                    ConversationUtils.getShowName(conversation),
                    conversation.getHighlight().start,
                    conversation.getHighlight().end
                )
            } else {
                binding.groupName.text = ConversationUtils.getShowName(conversation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
