/*
 * Shows already selected friends as avatar items with a delete button. Rows flagged isShowDisable
 * hide the button and clear their click listener. Every other row reports a click anywhere on the
 * row through the optional delete listener, passing the holder's current adapter position and the
 * friend.
 */
package app.friend.select

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alliance.ui.binding.SelectedFriendViewBinding
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.imlib.model.friendship.AIMFriendInfo

class FriendSelectAdapter : BaseListAdapter<AIMFriendInfo>() {
    var mOnDeleteListener: OnDeleteListener? = null

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = SelectedFriendViewBinding.inflate(layoutInflater, parent, false)
        return FriendItemViewHolder(binding)
    }

    inner class FriendItemViewHolder(private val binding: SelectedFriendViewBinding) :
        BaseViewHolder<AIMFriendInfo>(binding) {

        override fun bind(position: Int, item: AIMFriendInfo) {
            super.bind(position, item)
            binding.avatar.loadUserAvatar(item.userFriendAvatar)
            if (item.isShowDisable) {
                ViewUtils.setVisible(binding.deleteButton, false)
                // The listener must be cleared explicitly because holders are recycled. Without
                // this, a row that was earlier bound as removable would keep its old click
                // handler.
                binding.root.setOnClickListener(null)
            } else {
                ViewUtils.setVisible(binding.deleteButton, true)
                binding.root.setOnClickListener {
                    mOnDeleteListener?.onDelete(it, bindingAdapterPosition, item)
                }
            }
        }
    }

    interface OnDeleteListener {
        fun onDelete(view: View, position: Int, friend: AIMFriendInfo)
    }
}
