/*
 * Binds one alliance row and the applications pending in it. The header view gets the whole info.
 * A nested list shows at most three entries from info.groups through an OrgApplyAdapter, and a
 * text view offers to show the rest. Tapping that text view hands the full list to expandGroups,
 * which refills the same adapter and hides the text view. The warning strip is set from the
 * forbid, kicked and expired flags at the end of each bind.
 */
package app.alliance3

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import alliance.ui.binding.GroupApplyItemBinding
import app.args.ViewUtils
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.imlib.model.alliance.AIMOrgApplyOverviewInfo
import app.uicore.util.StringUtils

/**
 * 联盟管理群申请
 */
class AllianceGroupsHolder(val binding: GroupApplyItemBinding) :
    BaseViewHolder<AIMAllianceInfo?>(binding) {
    @SuppressLint("SetTextI18n")
    override fun bind(position: Int, info: AIMAllianceInfo?) {
        super.bind(position, info)
        if (info != null) {
            binding.orgInfoView.setData(info)
            val groups: List<AIMOrgApplyOverviewInfo>? = info.groups
            // A null or empty groups list hides both the nested list and the expand text, so a
            // recycled holder does not keep the previous row's entries visible.
            if (groups == null || groups.isEmpty()) {
                ViewUtils.setVisible(binding.groupInfoList, false)
                ViewUtils.setVisible(binding.expandTv, false)
            } else {
                ViewUtils.setVisible(binding.groupInfoList, true)
                // A new adapter and layout manager are attached on every bind, so the expanded or
                // collapsed state of one row never carries over to the next.
                val adapter = OrgApplyAdapter()
                binding.groupInfoList.setAdapter(adapter)
                binding.groupInfoList
                    .setLayoutManager(LinearLayoutManager(binding.groupInfoList.getContext()))
                val size: Int = groups.size
                // For example, five groups show the first three, and the expand text is formatted
                // with 2, the number still hidden.
                if (size > 3) {
                    adapter.setItems(groups.subList(0, 3))
                    binding.expandTv.setVisibility(View.VISIBLE)
                    binding.expandTv.text =
                        StringUtils.formatString(R.string.Club_LeagueList_Others_Resident_General, size - 3)
                    binding.expandTv.setOnClickListener { view ->
                        expandGroups(adapter, groups, binding.expandTv, view)
                    }
                } else {
                    ViewUtils.setVisible(binding.expandTv, false)
                    adapter.setItems(groups)
                }
            }
            val forbid = info.isForbid()
            val beKicked = info.isBeKicked()
            val expired = info.expired
            binding.warnLayout.showWarning(forbid, beKicked, expired)
        }
    }

    companion object {
        /**
         * Fills the adapter with every group, then removes the click listener and the text view,
         * so expanding works one way until the row is bound again; the view parameter is not read.
         */
        private fun expandGroups(
            adapter: OrgApplyAdapter,
            groups: List<AIMOrgApplyOverviewInfo>,
            expandTv: TextView,
            view: View
        ) {
            adapter.setItems(groups)
            expandTv.setOnClickListener(null)
            expandTv.visibility = View.GONE
        }
    }
}
