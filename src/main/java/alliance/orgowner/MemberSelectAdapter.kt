/*
 * Pages organisation members into a single-choice list in which the owner's row cannot be picked.
 * Tapping an unticked row ticks its checkbox at once. The row's callback then records the position
 * and item, tells the host through enableListener that a choice exists, and refreshes the
 * previously chosen row so it unticks. selectedPosition drives the tick on every rebind,
 * selectedInfo is what callers read, and clearSelection resets both.
 */
package alliance.orgowner

import alliance.ui.binding.GroupTitleInfoBinding
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import app.uicore.util.ColorUtils
import app.uicore.util.StringUtils

class MemberSelectAdapter(private val enableListener: () -> Unit) :
    BasePagingAdapter<AIMOrgUserSearchInfo>(diffCallback) {

    /**
     * A value of -1 means no row is selected. clearSelection checks for it before refreshing a
     * row.
     */
    private var selectedPosition: Int = -1
    var selectedInfo: AIMOrgUserSearchInfo? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AIMOrgUserSearchInfo>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: AIMOrgUserSearchInfo,
                newItem: AIMOrgUserSearchInfo
            ): Boolean {
                // Contents count as equal only for the very same instance, so a reloaded item with
                // the same userId is always rebound, even if its fields match.
                return oldItem === newItem
            }

            override fun areItemsTheSame(
                oldItem: AIMOrgUserSearchInfo,
                newItem: AIMOrgUserSearchInfo
            ): Boolean {
                // Rows are matched across page loads by userId alone.
                return oldItem.userId == newItem.userId
            }
        }
    }


    fun clearSelection() {
        val old = selectedPosition
        selectedPosition = -1
        selectedInfo = null
        // When nothing was selected there is no row to refresh.
        if (old >= 0) {
            notifyItemChanged(old)
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMOrgUserSearchInfo> {
        return MemberViewHolder(
            GroupTitleInfoBinding.inflate(
                inflater,
                group,
                false
            )
        ) { position: Int, data: AIMOrgUserSearchInfo ->
            val oldPos = selectedPosition
            selectedPosition = position
            selectedInfo = data
            enableListener.invoke()
            // Only the old row is refreshed, because the tapped row ticked its own checkbox before
            // calling in. For example, tapping row 5 while row 2 is chosen rebinds row 2, which
            // now sees 2 != 5 and unticks.
            notifyItemChanged(oldPos)
        }
    }

    inner class MemberViewHolder(
        private val binding: GroupTitleInfoBinding,
        private val clickListener: (Int, AIMOrgUserSearchInfo) -> Unit
    ) : BaseViewHolder<AIMOrgUserSearchInfo>(binding) {
        override fun bind(
            position: Int,
            data: AIMOrgUserSearchInfo
        ) {
            super.bind(position, data)
            binding.avatarImage.loadUserAvatar(data.userAvatar)
            binding.nameText.text = data.userName
            // The role picks the badge. Admins and owners get a labelled tag with its own colours,
            // and any other role hides the tag so a recycled view drops an old badge.
            if (data.role == AIMOrgRole.ORG_ADMIN.typeValue) {
                binding.titleIconText.visibility = View.VISIBLE
                binding.titleIconText.text = StringUtils.getString(R.string.Club_LeagueList_Manage_Drawer_General)
                binding.titleIconText.setBackgroundColor(
                    Color.parseColor(
                        "#E6F6FF"
                    )
                )
                binding.titleIconText.setTextColor(
                    ColorUtils.getColor(R.color.LinkText)
                )
            } else if (data.role == AIMOrgRole.ORG_OWNER.typeValue) {
                binding.titleIconText.visibility = View.VISIBLE
                binding.titleIconText.text =
                    StringUtils.getString(R.string.Club_OwnerSetting_Owner_Resident_General)
                binding.titleIconText.setBackgroundColor(
                    Color.parseColor(
                        "#F9F0FF"
                    )
                )
                binding.titleIconText.setTextColor(
                    ColorUtils.getColor(R.color.TextPurple6)
                )
            } else {
                binding.titleIconText.visibility = View.GONE
            }
            // Owner rows get a disabled checkbox and no click handler, so the owner can never
            // become the selection. The handler is cleared because this holder may be reused from
            // a selectable row.
            if (data.role == AIMOrgRole.ORG_OWNER.typeValue) {
                binding.checkboxImage.isEnabled = false
                binding.root.setOnClickListener(null)
            } else {
                binding.checkboxImage.isEnabled = true
                // The tick is restored from adapter state, since checkbox views are recycled
                // between rows.
                binding.checkboxImage.setSelected(selectedPosition == position)
                binding.root.setOnClickListener {
                    // Tapping a row that is already ticked does nothing, so the user can move the
                    // choice to another row but cannot clear it by tapping.
                    if (!binding.checkboxImage.isSelected()) {
                        binding.checkboxImage.setSelected(true)
                        clickListener.invoke(position, data)
                    }
                }
            }
        }
    }
}
