/*
 * A RecyclerView adapter that shows group members as plain TextViews, each with the member's nick.
 * setData replaces the whole list and redraws every row. When onTap is given, a click on a row
 * hands that row's member to it.
 */
package app.core.alliance.group.admin.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** Group members, one name each; a tap hands the member to onTap (when given). */
open class MemberNameAdapter(private val onTap: ((AIMGroupMemberInfo) -> Unit)?) :
    RecyclerView.Adapter<MemberNameAdapter.Holder>() {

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
        // A null onTap sets no click listener, so the rows of this adapter stay inert.
        onTap?.let { tap -> holder.itemView.setOnClickListener { tap(member) } }
    }

    override fun getItemCount() = members.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
