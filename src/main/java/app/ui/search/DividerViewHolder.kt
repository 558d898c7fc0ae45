/*
 * A section header row: the divider's visibility follows the item's isShowDivider flag, and the
 * item's description becomes the title text.
 */
package app.ui.search

import app.args.ViewUtils
import app.ui.list.BaseViewHolder
import conversation.binding.UnionSearchTitleBinding
import mi.ak.imlib.model.search.AIMSearchItem

class DividerViewHolder(private val binding: UnionSearchTitleBinding) :
    BaseViewHolder<AIMSearchItem<*>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<*>) {
        super.bind(position, data)

        ViewUtils.setVisible(binding.divider, data.isShowDivider())
        binding.titleText.text = data.getDesc()
    }
}
