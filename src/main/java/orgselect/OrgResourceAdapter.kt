/*
 * Shows AIMOrgResourceInfo items as a single-choice list. selectedPosition marks the checked row
 * and starts at the first item. previousPosition holds the row checked before the last click, and
 * is -1 before any click.
 */
package orgselect

import alliance.ui.binding.ChooseBoughtResourceBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgResourceInfo

class OrgResourceAdapter : BaseListAdapter<AIMOrgResourceInfo>() {
    var selectedPosition = 0
    var previousPosition = -1

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int,
    ): BaseViewHolder<*> {
        val binding = ChooseBoughtResourceBinding.inflate(inflater, parent, false)
        return OrgResourceViewHolder(binding, items)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AIMOrgResourceInfo>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each bind sets the checkbox from selectedPosition, so a recycled view never keeps an old
        // checked state.
        holder.findView<ImageView>(R.id.vh_choose_bought_checkbox)
            .isSelected = position == selectedPosition
        holder.setOnItemClickListener { itemView, itemPosition, dataItem ->
                itemView.findViewById<ImageView>(R.id.vh_choose_bought_checkbox).isSelected = true
                previousPosition = selectedPosition
                selectedPosition = itemPosition
                // Only the previously selected row is rebound to clear its checkbox. The clicked
                // row was already marked directly above.
                notifyItemChanged(previousPosition)
            }
    }
}
