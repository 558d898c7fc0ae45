/*
 * Turns a list of AIMAllianceInfo into four row kinds. getItemViewType maps each item's groupType
 * to a number from 0 to 3, and createViewHolder inflates the binding and holder for that number.
 * The holders for types 1 and 2 also receive the adapter's view model, while types 0 and 3 get
 * only their binding.
 */
package app.alliance3

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.list.AllianceListViewModel
import alliance.ui.binding.GroupApplyItemBinding
import alliance.ui.binding.GroupManagerItemBinding
import alliance.ui.binding.NormalVhBinding
import alliance.ui.binding.OrgListTitleBinding
import exception.BusinessException
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.alliance.AIMAllianceBelongType
import mi.ak.imlib.model.alliance.AIMAllianceInfo

class AllianceListAdapter(private val mVM: AllianceListViewModel) : BaseListAdapter<AIMAllianceInfo>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        // Each branch must match a value returned by getItemViewType; any other viewType throws
        // BusinessException with code -1.
        return when (viewType) {
            1 -> {
                val binding = GroupManagerItemBinding.inflate(inflater, parent, false)
                ManagedAllianceViewHolder(mVM, binding)
            }

            2 -> {
                val binding = NormalVhBinding.inflate(inflater, parent, false)
                AllianceInfoHolder(mVM, binding)
            }

            3 -> {
                val binding = GroupApplyItemBinding.inflate(inflater, parent, false)
                AllianceGroupsHolder(binding)
            }

            0 -> {
                val binding = OrgListTitleBinding.inflate(inflater, parent, false)
                AllianceTitleViewHolder(binding)
            }
            else -> {
                throw BusinessException(-1, "error viewType")
            }
        }
    }

    /**
     * 按联盟归属类型区分条目类型，未知类型按标题处理
     */
    override fun getItemViewType(position: Int): Int {
        // A null item gives a null type, which falls to the else branch. Example: an item whose
        // groupType equals TYPE_JOINED_BY_ME.typeValue yields 2, so createViewHolder builds an
        // AllianceInfoHolder over NormalVhBinding.
        val type = getItem(position)?.groupType

        return when (type) {
            AIMAllianceBelongType.TYPE_ORG_GROUP_TYPE_MANAGER.typeValue -> {
                1
            }

            AIMAllianceBelongType.TYPE_JOINED_BY_ME.typeValue -> {
                2
            }

            AIMAllianceBelongType.TYPE_APPLYING_GROUP_BY_ME.typeValue -> {
                3
            }

            else -> {
                0
            }
        }
    }

}
