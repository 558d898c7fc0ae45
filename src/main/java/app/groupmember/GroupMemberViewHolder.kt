/*
 * Binds one AIMGroupMemberInfo into a member row: name, avatar, role badges, friend status text
 * and the right-hand icon. The row height depends on whether a friend message exists. Taps on the
 * right icon and on the add-friend control both go to the holder's itemClickListener.
 */
package app.groupmember

import android.view.View
import alliance.ui.binding.GroupChatMemberListVhBinding
import app.paging.BaseViewHolder
import app.uicore.util.DensityUtil
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class GroupMemberViewHolder(private val binding: GroupChatMemberListVhBinding) :
    BaseViewHolder<AIMGroupMemberInfo>(binding) {

    /**
     * A row is 56dp tall with a friend message and 48dp without one.
     */
    private val msgHeight: Int = DensityUtil.dp2px(56f)
    private val emptyMsgHeight: Int = DensityUtil.dp2px(48f)

    /**
     * The listeners are attached once per holder and read position and item at tap time, so they
     * follow whichever member is currently bound.
     */
    init {
        binding.memberItem.setRightIconListener { view -> onRightIconClick(this, view) }
        binding.memberItem.setAddFriendListener { view -> onAddFriendClick(this, view) }
    }

    override fun bind(position: Int, data: AIMGroupMemberInfo) {
        super.bind(position, data)

        binding.memberItem.setNameText(data.showName)
        binding.memberItem.getAvatar().loadUserAvatar(data.avatar)
        binding.memberItem.setRoleVisibility(data.isOwner(), data.isAdmin(), data.isFriend())
        // A null friendMsg counts as empty, giving the 48dp height.
        adjustHeight(data.friendMsg.orEmpty())
        binding.memberItem.setFriendStatusDesc(data.friendMsg)
        val icon =
            if (data.isSelf()) 0 else R.drawable.auicore_more_vertical
        binding.memberItem.setRightClickIcon(icon)
        binding.memberItem.setAddFriendIcon(0)
    }

    private fun adjustHeight(text: String) {
        val params = binding.memberItem.layoutParams
        params.height = if (text.isEmpty()) {
            emptyMsgHeight
        } else {
            msgHeight
        }
        binding.memberItem.layoutParams = params
    }

    private fun onRightIconClick(holder: GroupMemberViewHolder, v: View) {
        holder.itemClickListener?.onItemClick(
            v,
            holder.position,
            holder.item
        )
    }

    private fun onAddFriendClick(holder: GroupMemberViewHolder, it: View) {
        holder.itemClickListener?.onItemClick(
            it,
            holder.position,
            holder.item
        )
    }
}
