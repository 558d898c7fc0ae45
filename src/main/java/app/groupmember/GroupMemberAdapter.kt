/*
 * Paging list adapter for group members: items are compared with GroupMemberDiffCallback, and each
 * row is inflated from GroupChatMemberListVhBinding and bound by GroupMemberViewHolder.
 */
package app.groupmember

import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.GroupChatMemberListVhBinding
import app.group.member.GroupMemberDiffCallback
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import mi.ak.imlib.model.group.AIMGroupMemberInfo

class GroupMemberAdapter : BasePagingAdapter<AIMGroupMemberInfo>(GroupMemberDiffCallback()) {

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<AIMGroupMemberInfo> {
        // viewType is ignored, so all rows share one layout.
        val binding =
            GroupChatMemberListVhBinding.inflate(layoutInflater, parent, false)
        return GroupMemberViewHolder(binding)
    }

}
