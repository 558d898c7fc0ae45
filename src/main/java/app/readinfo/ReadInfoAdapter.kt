/*
 * List adapter for read-receipt rows, each showing one reader's avatar and nickname.
 */
package app.readinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.GroupReadItemBinding
import mi.ak.imlib.model.message.AIMReadInfo

class ReadInfoAdapter : BaseListAdapter<AIMReadInfo?>() {
    class ReadInfoHolder(val binding: GroupReadItemBinding) : BaseViewHolder<AIMReadInfo>(
        binding
    ) {
        override fun bind(position: Int, item: AIMReadInfo) {
            super.bind(position, item)
            // Avatar and nickname are both set on each bind, replacing whatever a recycled row
            // showed.
            binding.avatar.loadUserAvatar(item.getFaceUrl())
            binding.nickname.setText(item.getUserNick())
        }
    }

    /**
     * Every view type gets the same holder, inflated with attachToRoot false so that RecyclerView
     * attaches it.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return ReadInfoHolder(GroupReadItemBinding.inflate(inflater, parent, false))
    }
}
