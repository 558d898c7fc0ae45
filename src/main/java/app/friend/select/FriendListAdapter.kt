/*
 * Inflates one friend row binding per view holder, whatever the view type, and hands it to
 * FriendViewHolder, which does all binding and click handling.
 */
package app.friend.select

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.FriendListItemBinding
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.friendship.AIMFriendInfo

class FriendListAdapter : BaseListAdapter<AIMFriendInfo>() {
    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = FriendListItemBinding.inflate(layoutInflater, parent, false)
        return FriendViewHolder(binding)
    }
}
