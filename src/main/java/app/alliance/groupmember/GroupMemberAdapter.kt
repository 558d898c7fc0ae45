/*
 * Shows group members as list rows with a name, an avatar and an admin or owner tag.
 * GroupMemberAdapter inflates one row binding per view holder, and GroupMemberViewHolder.bind
 * fills that row from an AIMGroupMemberInfo. frdStatus decides whether the row is an add button, a
 * delete button or a real member, and role decides which tag is shown.
 */
package app.alliance.groupmember

import alliance.ui.binding.GroupInfoMemberItemBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupUserRole

class GroupMemberAdapter : BaseListAdapter<AIMGroupMemberInfo>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMGroupMemberInfo> {
        return GroupMemberViewHolder(
            GroupInfoMemberItemBinding.inflate(inflater, parent, false)
        )
    }

    class GroupMemberViewHolder(val binding: GroupInfoMemberItemBinding) : BaseViewHolder<AIMGroupMemberInfo>(binding) {
        override fun bind(position: Int, data: AIMGroupMemberInfo) {
            super.bind(position, data)

            binding.memberNameTv.text = data.showName
            // frdStatus -100 and -200 mark rows that are buttons rather than members. Any other
            // value, for example 0, loads data.avatar as a normal member.
            when(data.frdStatus) {
                -100 -> { // 添加人
                    binding.memberAvatarIv.setImageResource(R.drawable.auialliance_group_setting_member_add_icon)
                    binding.memberAvatarIv.contentDescription = binding.root.context.getString(R.string.GroupManagement_GroupMembers_Add_BtnTitle_General)
                }

                -200 -> { // 删除人
                    binding.memberAvatarIv.setImageResource(R.drawable.auialliance_group_setting_member_delete_icon)
                    binding.memberAvatarIv.contentDescription = binding.root.context.getString(R.string.GroupManagement_GroupMembers_DeleteMember_BtnTitle_General)
                }

                else -> { // 普通人
                    binding.memberAvatarIv.loadUserAvatar(data.avatar)
                    // Cleared because a recycled row may still carry the add or delete button's
                    // description.
                    binding.memberAvatarIv.contentDescription = null
                }
            }

            // Both tags are set in every branch, so a recycled row never keeps the previous
            // member's tag. An owner shows only ownerTagTv, and any role other than administrator
            // or owner shows neither tag.
            when(data.role) {
                AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue -> {
                    binding.adminTagTv.visibility = View.VISIBLE
                    binding.ownerTagTv.visibility = View.GONE
                }
                AIMGroupUserRole.ROLE_OWNER.typeValue -> {
                    binding.adminTagTv.visibility = View.GONE
                    binding.ownerTagTv.visibility = View.VISIBLE
                }
                else -> {
                    binding.adminTagTv.visibility = View.GONE
                    binding.ownerTagTv.visibility = View.GONE
                }
            }
        }

    }

}
