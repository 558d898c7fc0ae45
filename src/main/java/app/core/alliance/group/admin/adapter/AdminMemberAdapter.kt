package app.core.alliance.group.admin.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The group's admins; a tap asks to remove one. */
class AdminMemberAdapter(private val listener: OnRemoveClickListener) : RecyclerView.Adapter<AdminMemberAdapter.Holder>() {

    interface OnRemoveClickListener {
        fun onRemoveClick(data: AIMGroupMemberInfo)
    }

    private val admins = mutableListOf<AIMGroupMemberInfo>()

    fun setData(list: List<AIMGroupMemberInfo>) {
        admins.clear()
        admins.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val admin = admins[position]
        (holder.itemView as TextView).text = admin.showNick()
        holder.itemView.setOnClickListener { listener.onRemoveClick(admin) }
    }

    override fun getItemCount() = admins.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
