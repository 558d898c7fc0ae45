/*
 * Displays group members in a paged list, with each row showing the member's avatar and display
 * name. The shared DIFF_CALLBACK tells the paging base class how to compare successive lists. Rows
 * are matched by userId, and a matched row counts as unchanged only when it is the very same
 * object instance, so any newly built member object causes a rebind.
 */
package app.groupmember3

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import conversation.binding.SelectUserItemBinding
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class GroupMemberAdapter : BasePagingAdapter<AIMGroupMemberInfo>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = DiffCallback()
    }

    class DiffCallback : DiffUtil.ItemCallback<AIMGroupMemberInfo>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: AIMGroupMemberInfo,
            newItem: AIMGroupMemberInfo
        ): Boolean {
            // Identity rather than field equality: a refreshed member object with identical values
            // still rebinds its row.
            return oldItem === newItem
        }

        override fun areItemsTheSame(
            oldItem: AIMGroupMemberInfo,
            newItem: AIMGroupMemberInfo
        ): Boolean {
            return oldItem.userId == newItem.userId
        }
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMGroupMemberInfo> {
        // attachToParent is false because the list attaches the row itself.
        val binding = SelectUserItemBinding.inflate(inflater, parent, false)
        return GroupMemberViewHolder(binding)
    }

    inner class GroupMemberViewHolder(
        val binding: SelectUserItemBinding
    ) : BaseViewHolder<AIMGroupMemberInfo>(binding) {
        override fun bind(position: Int, data: AIMGroupMemberInfo) {
            super.bind(position, data)
            binding.avatarView.loadUserAvatar(data.avatar)
            binding.nameView.text = data.showName
        }
    }
}
