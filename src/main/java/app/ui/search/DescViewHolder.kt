/*
 * A footer row that only shows the item's description; no other field of the item is read.
 */
package app.ui.search

import app.ui.list.BaseViewHolder
import conversation.binding.UnionSearchFooterBinding
import mi.ak.imlib.model.search.AIMSearchItem

class DescViewHolder(private val binding: UnionSearchFooterBinding) :
    BaseViewHolder<AIMSearchItem<*>>(binding) {

    override fun bind(position: Int, data: AIMSearchItem<*>) {
        super.bind(position, data)
        binding.textView.text = data.getDesc()
    }
}
