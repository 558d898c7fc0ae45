/*
 * Drives a single-choice list of group members, where tapping a row marks it as the one selected
 * member. Selection lives in the adapter's selectedPosition and selectedMember. Each view holder
 * reports a tap through the lambda built in createViewHolder. That lambda updates both fields,
 * notifies the listener and rebinds the previously selected row so its checkbox clears. Owner rows
 * show a badge and can never be picked.
 */
package app.alliance.memberpick

import alliance.ui.binding.GroupTitleInfoBinding
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.group.member.GroupMemberDiffCallback
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupUserRole

class GroupMemberAdapter(
    private val selectable: Boolean,
    private val selectionListener: () -> Unit
) : BasePagingAdapter<AIMGroupMemberInfo>(GroupMemberDiffCallback()) {

    /**
     * A value of -1 means no row is selected. bind compares this value with each row's position to
     * set the checkbox state.
     */
    private var selectedPosition = -1
    /**
     * Kept in step with selectedPosition, and null whenever nothing is selected.
     */
    var selectedMember: AIMGroupMemberInfo? = null

    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        selectedMember = null
        // The guard skips the refresh when nothing was selected, since -1 is not a row position.
        if (previousPosition >= 0) {
            notifyItemChanged(previousPosition)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMGroupMemberInfo> {
        val binding = GroupTitleInfoBinding.inflate(inflater, parent, false)
        // The fields are updated before selectionListener runs, so the listener already sees the
        // new selectedMember. Only the old row is rebound, because the tapped row has already
        // checked its own box.
        return MemberViewHolder(binding) { position, member ->
            val oldSelection = selectedPosition
            selectedPosition = position
            selectedMember = member
            selectionListener.invoke()
            notifyItemChanged(oldSelection)
        }
    }

    inner class MemberViewHolder(
        private val binding: GroupTitleInfoBinding,
        private val clickListener: (Int, AIMGroupMemberInfo) -> Unit
    ) : BaseViewHolder<AIMGroupMemberInfo>(binding) {

        override fun bind(position: Int, data: AIMGroupMemberInfo) {
            super.bind(position, data)

            binding.avatarImage.loadUserAvatar(data.avatar)

            // Selectable lists show orgNick, and other lists show showName.
            if (selectable) {
                binding.nameText.text = data.orgNick
            } else {
                binding.nameText.text = data.showName
            }

            // Only owner and administrator roles get a visible badge. Every other role sets the
            // badge to GONE, so a recycled view cannot keep an earlier badge.
            when (data.role) {
                (AIMGroupUserRole.ROLE_OWNER.typeValue) -> {
                    binding.titleIconText.visibility = View.VISIBLE
                    binding.titleIconText.text = StringUtils.getString(R.string.GroupManagement_GroupSettings_Owner_Lable_General)
                    binding.titleIconText.setBackgroundColor(ColorUtils.getColor(R.color.FillGold1))
                    binding.titleIconText.setTextColor(ColorUtils.getColor(R.color.FillGold6))
                }
                AIMGroupUserRole.ROLE_ADMINISTRATOR.typeValue -> {
                    binding.titleIconText.visibility = View.VISIBLE
                    binding.titleIconText.text = StringUtils.getString(R.string.GroupManagement_GroupSettings_Manager_Lable_General)
                    binding.titleIconText.setBackgroundColor(Color.parseColor("#E6F6FF"))
                    binding.titleIconText.setTextColor(ColorUtils.getColor(R.color.LinkText))
                }
                else -> {
                    binding.titleIconText.visibility = View.GONE
                }
            }

            // An owner row cannot be chosen. Clearing the click listener also removes one left
            // over from a recycled non-owner row.
            if (data.role == AIMGroupUserRole.ROLE_OWNER.typeValue) {
                binding.checkboxImage.isEnabled = false
                binding.root.setOnClickListener(null)
            } else {
                binding.checkboxImage.isEnabled = true
                // The checked state is recomputed from selectedPosition on every bind, so a
                // notified old row unchecks itself.
                binding.checkboxImage.isSelected = selectedPosition == position
                binding.root.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the callback fires
                    // only when the selection changes.
                    if (binding.checkboxImage.isSelected) return@setOnClickListener
                    binding.checkboxImage.isSelected = true
                    clickListener.invoke(position, data)
                }
            }
        }
    }
}
