/*
 * Shows selected group members as horizontal avatar rows. Clicking a row deselects that member
 * through the shared GroupMemberSelectionViewModel. MemberViewHolder is an inner class so that its
 * click handler can reach fragmentVM.
 */
package app.alliance.memberselect

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import alliance.ui.binding.GroupVhNormalHorBinding

class SelectableMemberAdapter(val fragmentVM : GroupMemberSelectionViewModel) : BaseListAdapter<AIMGroupMemberInfo>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = GroupVhNormalHorBinding.inflate(inflater, parent, false)
        return MemberViewHolder(binding)
    }

    inner class MemberViewHolder(
        val binding: GroupVhNormalHorBinding
    ) : BaseViewHolder<AIMGroupMemberInfo>(binding) {
        override fun bind(position: Int, data: AIMGroupMemberInfo?) {
            super.bind(position, data)
            // A null item skips avatar loading and click handling.
            data?.apply {
                binding.avatar.loadUserAvatar(avatar)
                setOnItemClickListener { view, position, itemData ->
                    if (itemData is AIMGroupMemberInfo) {
                        // Clicking clears the member's isSelected flag, removes it from the view
                        // model's selection and publishes it as currentMember so that observers
                        // can react.
                        itemData.isSelected = false
                        fragmentVM.removeSelectedMember(itemData)
                        fragmentVM.currentMember.value = itemData
                    }
                }
            }
        }

    }
}
