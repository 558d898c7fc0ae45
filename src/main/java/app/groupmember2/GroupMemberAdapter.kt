/*
 * Paging adapter that lists group members for selection, each row showing name, avatar, role
 * badges and a checkbox. Owner rows are disabled so they cannot be picked. refreshMember redraws
 * one loaded row after the caller changes that member's selection state.
 */
package app.groupmember2

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.GroupVhNormalVerBinding
import app.alliance.memberselect.GroupMemberSelectionViewModel
import app.group.member.GroupMemberDiffCallback
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class GroupMemberAdapter(val fragmentVM: GroupMemberSelectionViewModel) :
    BasePagingAdapter<AIMGroupMemberInfo>(GroupMemberDiffCallback()) {


    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMGroupMemberInfo> {
        return MemberViewHolder(
            GroupVhNormalVerBinding.inflate(
                inflater, parent, false
            )
        )
    }

    fun refreshMember(info : AIMGroupMemberInfo?) {
        info ?: return

        // indexOf uses AIMGroupMemberInfo's equality over the loaded items, so a member that is
        // not loaded returns -1 and nothing is redrawn.
        val beanIndex = snapshot().indexOf(info)
        if (beanIndex < 0)  return

        // Rebinding makes bind read isSelected again and update the checkbox.
        notifyItemChanged(beanIndex)
    }

    inner class MemberViewHolder(private val binding: GroupVhNormalVerBinding) :
        BaseViewHolder<AIMGroupMemberInfo>(binding) {

        override fun bind(position: Int, data: AIMGroupMemberInfo) {
            super.bind(position, data)

            // Rows are recycled, so the previous member's state is cleared before the new member
            // is drawn.
            binding.memberItem.reset()
            binding.memberItem.setNameText(data.showName)
            binding.memberItem.getAvatar().loadUserAvatar(data.avatar)
            binding.memberItem.setRoleVisibility(
                data.isOwner(),
                data.isAdmin(),
                data.isFriend()
            )
            setSelected(data.isSelected)
            // the group owner cannot be selected for removal
            binding.memberRoot.isEnabled = !data.isOwner()
            binding.selectCheckBox.isEnabled = !data.isOwner()
        }

        /**
         * Sets the checkbox only and leaves the bound data unchanged.
         */
        fun setSelected(isSelected: Boolean) {
            binding.selectCheckBox.isChecked = isSelected
        }
    }
}
