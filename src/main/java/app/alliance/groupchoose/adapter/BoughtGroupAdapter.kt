/*
 * Binds each AIMGroupQuotaInfo row through ChooseGroupItemBinding; RecommendGroupAdapter reuses
 * both this createViewHolder and the view holder.
 */
package app.alliance.groupchoose.adapter

import alliance.ui.binding.ChooseGroupItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.alliance.AIMGroupQuotaInfo

/** The groups bought (the user's group quotas), one row each with its name and check box */
open class BoughtGroupAdapter : BaseListAdapter<AIMGroupQuotaInfo>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        // attachToParent is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        return GroupQuotaViewHolder(ChooseGroupItemBinding.inflate(inflater, parent, false))
    }

    class GroupQuotaViewHolder(private val binding: ChooseGroupItemBinding) : BaseViewHolder<AIMGroupQuotaInfo>(binding) {
        override fun bind(position: Int, dataItem: AIMGroupQuotaInfo?) {
            // super.bind runs first; a null item sets the name text to null, which clears it.
            super.bind(position, dataItem)
            binding.chooseGroupVhName.text = dataItem?.groupName
        }
    }
}
