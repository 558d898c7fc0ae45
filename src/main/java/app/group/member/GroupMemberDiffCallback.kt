/*
 * Supports list diffing of group members: entries with the same user id are the same member, and
 * their contents match only when both are the very same object.
 */
package app.group.member

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import mi.ak.imlib.model.group.AIMGroupMemberInfo

class GroupMemberDiffCallback : DiffUtil.ItemCallback<AIMGroupMemberInfo>() {

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: AIMGroupMemberInfo,
        newItem: AIMGroupMemberInfo
    ): Boolean {
        // Reference equality means any new instance of a member counts as changed.
        return oldItem === newItem
    }

    override fun areItemsTheSame(
        oldItem: AIMGroupMemberInfo,
        newItem: AIMGroupMemberInfo
    ): Boolean = oldItem.userId == newItem.userId
}
