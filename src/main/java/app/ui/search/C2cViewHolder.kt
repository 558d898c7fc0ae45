/*
 * Binds a conversation search row in a UnionSearchFriendBinding from the first conversation in the
 * item. It loads the user avatar and shows the display name, and when the conversation carries a
 * highlight, the name's start..end range is styled by applyDefaultTextSpan.
 */
package app.ui.search

import app.args.ConversationUtils
import app.ui.list.BaseViewHolder
import conversation.binding.UnionSearchFriendBinding
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.imlib.model.search.AIMSearchItem

class C2cViewHolder(private val binding: UnionSearchFriendBinding) :
    BaseViewHolder<AIMSearchItem<AIMConversation>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<AIMConversation>) {
        super.bind(position, data)

        val list = data.getList()
        // A null or empty list returns before any view is touched, so a recycled row keeps
        // whatever an earlier bind put there.
        if (list.isNullOrEmpty()) return
        val conversation = data.getList().get(0)
        binding.avatar.loadUserAvatar(ConversationUtils.getFaceUrl(conversation))
        try {
            if (conversation.getHighlight() != null) {
                applyDefaultTextSpan(
                    binding.userName,
                    ConversationUtils.getShowName(conversation),
                    conversation.getHighlight().start,
                    conversation.getHighlight().end
                )
            } else {
                binding.userName.text = ConversationUtils.getShowName(conversation)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
