/*
 * A list adapter for the unified search results. Each item's getItemType() serves as its view
 * type. createViewHolder maps the group, C2C, message and file business types to their holders,
 * the header type to DividerViewHolder, and the footer type or any unknown type to DescViewHolder.
 */
package app.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.UnionSearchFileBinding
import conversation.binding.UnionSearchFooterBinding
import conversation.binding.UnionSearchFriendBinding
import conversation.binding.UnionSearchGroupBinding
import conversation.binding.UnionSearchMessageBinding
import conversation.binding.UnionSearchTitleBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.search.AIMSearchConstant
import mi.ak.imlib.model.search.AIMSearchItem

class SearchResultAdapter : BaseListAdapter<AIMSearchItem<*>>() {

    companion object {

        /**
         * headerType and footerType hold the resource ids of integer resources, not the values
         * those resources define. An item must report exactly these ids from getItemType() to
         * match the header or footer branch.
         */
        val headerType = R.integer.type_header

        val footerType = R.integer.type_footer
    }

    override fun createViewHolder(inflater: LayoutInflater,
                                  parent: ViewGroup,
                                  viewType: Int): BaseViewHolder<*> {
        return if (viewType == AIMSearchConstant.BIZ_TYPE_GROUP) {
            GroupViewHolder(UnionSearchGroupBinding.inflate(inflater, parent, false))
        } else if (viewType == AIMSearchConstant.BIZ_TYPE_C2C) {
            C2cViewHolder(UnionSearchFriendBinding.inflate(inflater, parent, false))
        } else if (viewType == AIMSearchConstant.BIZ_TYPE_MSG) {
            MessageViewHolder(UnionSearchMessageBinding.inflate(inflater, parent, false))
        } else if (viewType == AIMSearchConstant.BIZ_TYPE_FILE) {
            FileSearchViewHolder(UnionSearchFileBinding.inflate(inflater, parent, false))
        } else if (viewType == headerType) {
            DividerViewHolder(UnionSearchTitleBinding.inflate(inflater, parent, false))
        } else if (viewType == footerType) {
            DescViewHolder(UnionSearchFooterBinding.inflate(inflater, parent, false))
        } else {
            DescViewHolder(UnionSearchFooterBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        val list = items
        // A null or empty items list defers to the base class. Otherwise position indexes items
        // directly, so it must be below the list size.
        return if (list.isNullOrEmpty()) super.getItemViewType(position) else list.elementAt(position).getItemType()
    }
}
