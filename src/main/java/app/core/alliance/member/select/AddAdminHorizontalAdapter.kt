package app.core.alliance.member.select

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The picked members in a row; a tap drops one. */
class AddAdminHorizontalAdapter(private val viewModel: GroupAdminAddViewModel) :
    RecyclerView.Adapter<AddAdminHorizontalAdapter.Holder>() {

    private val members = mutableListOf<AIMGroupMemberInfo>()

    fun setData(list: List<AIMGroupMemberInfo>) {
        members.clear()
        members.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = members[position]
        (holder.itemView as TextView).text = member.showNick()
        holder.itemView.setOnClickListener { viewModel.toggle(member) }
    }

    override fun getItemCount() = members.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
