/*
 * Paging adapter for picking a single member. Each row shows an avatar, a name, a role badge for
 * admins and owners, and a checkbox. Rows whose userId appears in userIds are drawn disabled and
 * ignore clicks. Clicking an unchecked row checks its box, stores the position and item in the
 * adapter, calls enableListener, and rebinds the previously selected row so that only one stays
 * checked. clearSelection undoes the stored selection and refreshes the old row.
 */
package app.alliance.memkick

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import alliance.ui.binding.GroupTitleInfoBinding
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo

/**
 * When userIds is null, no row is disabled. enableListener runs on every new selection.
 */
class MemberSelectAdapter(private val userIds: List<String>?, private val enableListener: () -> Unit) :
    BasePagingAdapter<AIMOrgUserSearchInfo>(diffCallback) {
    companion object {
        private val diffCallback = MemberDiffCallback()
    }

    private class MemberDiffCallback : DiffUtil.ItemCallback<AIMOrgUserSearchInfo>() {

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: AIMOrgUserSearchInfo, newItem: AIMOrgUserSearchInfo,
        ): Boolean {
            // Contents count as equal only for the same instance, so a new object with the same
            // userId is always rebound.
            return oldItem === newItem
        }

        override fun areItemsTheSame(oldItem: AIMOrgUserSearchInfo, newItem: AIMOrgUserSearchInfo): Boolean {
            // Row identity is the userId alone.
            return oldItem.userId == newItem.userId
        }
    }

    /**
     * Last clicked item, or null after clearSelection or before any click.
     */
    var selectedUser: AIMOrgUserSearchInfo? = null

    /**
     * Adapter position of the checked row. -1 means none, and bind compares each row's position
     * against it.
     */
    private var selectedPosition = -1

    fun clearSelection() {
        val oldPosition = selectedPosition
        this.selectedPosition = -1
        this.selectedUser = null
        // Only a real position is notified, because -1 does not refer to any row.
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition)
        }
    }

    override fun createViewHolder(
            inflater: LayoutInflater, parent: ViewGroup?, viewType: Int,
    ): BaseViewHolder<AIMOrgUserSearchInfo> {
        val binding = GroupTitleInfoBinding.inflate(inflater, parent, false)
        // The clicked row has already checked its own box, so only the old position is notified,
        // which makes it rebind unchecked.
        return MemberViewHolder(binding) { position, item ->
            val oldPosition = selectedPosition
            this.selectedPosition = position
            this.selectedUser = item
            enableListener()
            notifyItemChanged(oldPosition)
        }
    }

    inner class MemberViewHolder(val binding: GroupTitleInfoBinding,
        private val clickListener: (Int, AIMOrgUserSearchInfo) -> Unit,
    ) : BaseViewHolder<AIMOrgUserSearchInfo>(binding) {
        override fun bind(position: Int, item: AIMOrgUserSearchInfo) {
            super.bind(position, item)
            binding.avatarImage.loadUserAvatar(item.userAvatar)
            binding.nameText.text = item.userName
            // The badge is set or hidden on every bind, because recycled holders would otherwise
            // keep a badge from an earlier member.
            if (item.role == AIMOrgRole.ORG_ADMIN.typeValue) {
                binding.titleIconText.isVisible = true
                binding.titleIconText.text = StringUtils.getString(R.string.Club_LeagueList_Manage_Drawer_General)
                binding.titleIconText.setBackgroundColor(Color.parseColor("#E6F6FF"))
                binding.titleIconText.setTextColor(ColorUtils.getColor(R.color.LinkText))
            } else if (item.role == AIMOrgRole.ORG_OWNER.typeValue) {
                binding.titleIconText.isVisible = true
                binding.titleIconText.text = StringUtils.getString(R.string.Club_OwnerSetting_Owner_Resident_General)
                binding.titleIconText.setBackgroundColor(Color.parseColor("#F9F0FF"))
                binding.titleIconText.setTextColor(ColorUtils.getColor(R.color.TextPurple6))
            } else {
                binding.titleIconText.isVisible = false
            }
            // Listed users always show an unchecked, disabled box, even if their position matches
            // selectedPosition.
            if (userIds?.contains(item.userId) == true) {
                binding.checkboxImage.isEnabled = false
                binding.checkboxImage.isSelected = false
            } else {
                binding.checkboxImage.isEnabled = true
                // Checked only when this row's position is the one stored as selected.
                binding.checkboxImage.isSelected = selectedPosition == position
            }
            // The listener is reattached on every bind so that it captures this bind's position
            // and item.
            binding.root.setOnClickListener {
                if (userIds?.contains(item.userId) == true) {
                    return@setOnClickListener
                }
                // Tapping a row that is already checked does nothing, so a selection can't be
                // removed by tapping it again.
                if (!binding.checkboxImage.isSelected) {
                    binding.checkboxImage.isSelected = true
                    clickListener(position, item)
                }
            }
        }
    }
}
