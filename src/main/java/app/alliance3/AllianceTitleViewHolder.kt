/*
 * Binds a title row by copying the item's titleInfo into binding.content, and a null item or a
 * null or empty titleInfo leaves the content text as it already was.
 */
package app.alliance3

import alliance.ui.binding.OrgListTitleBinding
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.alliance.AIMAllianceInfo

class AllianceTitleViewHolder(private val binding: OrgListTitleBinding) :
    BaseViewHolder<AIMAllianceInfo?>(binding) {
    override fun bind(position: Int, item: AIMAllianceInfo?) {
        super.bind(position, item)
        item?.titleInfo?.run {
            if (isNotEmpty()) {
                binding.content.text = item?.titleInfo
            }
        }
    }
}
