/*
 * Shows organization members as checkable rows for a paging list. Each holder fills avatar, name,
 * account number and join time, then picks role and friend badges from the item's fields. A row
 * tap flips both the checkbox and the item's `isSelected`, then reports the member, its bound
 * position and the new checked state to the listener passed to the adapter. Rows are matched by
 * `userId`, and their contents count as unchanged only when both are the same instance.
 */
package app.alliance.member

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import alliance.ui.binding.GroupMemberItemBinding
import extensions.visible
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import app.time.TimeFormatter
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgFrdStatus
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo

/**
 * 群组成员适配器
 */
class AllianceMemberAdapter(val updateDataStateListener: (member: AIMOrgUserSearchInfo, position: Int, checked: Boolean) -> Unit) :
    BasePagingAdapter<AIMOrgUserSearchInfo>(DIFF_CALLBACK) {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMOrgUserSearchInfo> {
        // Each holder gets the adapter's listener, so every row reports to the same callback.
        return ViewHolder(GroupMemberItemBinding.inflate(inflater, parent, false), updateDataStateListener)
    }

    class ViewHolder(
        private val binding: GroupMemberItemBinding,
        private val updateDataStateListener: (member: AIMOrgUserSearchInfo, position: Int, checked: Boolean) -> Unit
    ) :
        BaseViewHolder<AIMOrgUserSearchInfo>(binding) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, data: AIMOrgUserSearchInfo) {
            super.bind(position, data)
            binding.avatar.loadUserAvatar(data.userAvatar)
            binding.nicknameText.text = data.userName
            // Shows the localized label, then ": ", then the member's `userNo`.
            binding.accountText.text =
                StringUtils.getString(R.string.UserCenter_Me_AkeyNum_Resident_General) + ": " +
                        data.userNo
            binding.joinTimeText.text =
                "加入时间：" +
                        TimeFormatter.formatTimestamp(data.joinTime)

            val role = data.role
            // The role badge appears only for admins and owners, each with its own text and
            // colors; any other role hides it.
            if (role == AIMOrgRole.ORG_ADMIN.typeValue) {
                binding.roleButton.visible = true
                binding.roleButton.text =
                    StringUtils.getString(R.string.LeagueManagement_MemberManagement_LeagueManager_Lable_General)
                binding.roleButton.setTextColor(ColorUtils.getColor(R.color.LinkText))
                binding.roleButton.setBackgroundColor(Color.parseColor("#E6F6FF"))
            } else if (role == AIMOrgRole.ORG_OWNER.typeValue) {
                binding.roleButton.visible = true
                binding.roleButton.text =
                    StringUtils.getString(R.string.Club_OwnerSetting_Owner_Resident_General)
                binding.roleButton.setTextColor(ColorUtils.getColor(R.color.TextPurple6))
                binding.roleButton.setBackgroundColor(Color.parseColor("#F9F0FF"))
            } else {
                binding.roleButton.visible = false
            }

            // The friend badge shows only when the status equals `FRD`.
            if (data.userFriendStatus == AIMOrgFrdStatus.FRD.typeValue) {
                binding.frdButton.visible = true
            } else {
                binding.frdButton.visible = false
            }

            // The state comes from the model rather than the view, because a recycled view may
            // still hold another item's check.
            binding.checkBox.isChecked = data.isSelected

            // The position is the one captured at bind time. The model flag flips alongside the
            // checkbox so the check survives rebinding.
            binding.root.setOnClickListener {
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                data.isSelected = !data.isSelected
                updateDataStateListener(data, position, binding.checkBox.isChecked)
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AIMOrgUserSearchInfo> =
            object : DiffUtil.ItemCallback<AIMOrgUserSearchInfo>() {
                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    oldItem: AIMOrgUserSearchInfo,
                    newItem: AIMOrgUserSearchInfo
                ): Boolean {
                    // Compares by reference, so a new object with the same `userId` and equal
                    // fields still rebinds.
                    return oldItem === newItem
                }

                override fun areItemsTheSame(
                    oldItem: AIMOrgUserSearchInfo,
                    newItem: AIMOrgUserSearchInfo
                ): Boolean {
                    // `userId` identifies a row across page reloads.
                    return oldItem.userId == newItem.userId
                }
            }
    }
}
