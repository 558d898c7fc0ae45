/*
 * Shows paged group records in a RecyclerView: createViewHolder inflates one ViewGroupInfoBinding
 * per row and wraps it in GroupViewHolder, whose bind fills in the avatar, name, labelled owner
 * and formatted creation time. The shared diffCallback lets the base paging adapter match rows by
 * groupId when the list changes.
 */
package groupui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.ViewGroupInfoBinding
import androidx.recyclerview.widget.DiffUtil
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import app.time.TimeFormatter
import mi.ak.imlib.model.group.AIMGroupData

class GroupListAdapter : BasePagingAdapter<AIMGroupData>(diffCallback) {

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<AIMGroupData> {
        // attachToParent is false because the RecyclerView attaches row views itself.
        val binding = ViewGroupInfoBinding.inflate(inflater, parent, false)
        return GroupViewHolder(binding)
    }

    inner class GroupViewHolder(private val binding: ViewGroupInfoBinding) : BaseViewHolder<AIMGroupData>(binding) {

        @SuppressLint("SetTextI18n")
        override fun bind(position: Int, item: AIMGroupData) {
            super.bind(position, item)
            binding.groupAvatar.loadGroupAvatar(item.groupAvatar)
            binding.groupNameText.text = item.groupName
            binding.ownerNameText.text = "群主：${item.ownerName}"
            binding.createTimeText.text = "创建时间：${TimeFormatter.formatTimestamp(item.createTime)}"
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<AIMGroupData>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: AIMGroupData, newItem: AIMGroupData): Boolean = oldItem === newItem

            override fun areItemsTheSame(oldItem: AIMGroupData, newItem: AIMGroupData): Boolean = oldItem.groupId == newItem.groupId
        }
    }
}
