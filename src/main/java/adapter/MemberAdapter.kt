/*
 * Shows the avatars of the blacklist members handed in through setData, and sends a tap back to
 * BlackListViewModel.deselectMember for that member. The adapter keeps no selection state of its
 * own, so the shown avatars change only when setData is called again with a new list.
 */
package adapter

import alliance.ui.binding.BlacklistSelectedMemberBinding
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import blacklist.BlackListViewModel
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel

/**
 * The avatars of the members picked in the blacklist; tapping one takes it out of the selection.
 */
class MemberAdapter(private val viewModel: BlackListViewModel) :
    RecyclerView.Adapter<MemberAdapter.ViewHolder>() {

    private var members: List<AIMBlackListMemberModel> = emptyList()

    /**
     * Every call swaps the whole list and redraws all rows with no diffing, which is why the lint
     * check is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(members: List<AIMBlackListMemberModel>) {
        this.members = members
        notifyDataSetChanged()
    }

    override fun getItemCount() = members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(BlacklistSelectedMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        holder.binding.groupDeleteMemberAvatar.loadUserAvatar(member.userAvatar)
        // The listener captures the member object bound at this position, so a tap deselects that
        // member and not whatever sits at the position later.
        holder.binding.root.setOnClickListener { viewModel.deselectMember(member) }
    }

    class ViewHolder(val binding: BlacklistSelectedMemberBinding) : RecyclerView.ViewHolder(binding.root)
}
