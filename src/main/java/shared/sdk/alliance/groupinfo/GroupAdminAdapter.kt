package shared.sdk.alliance.groupinfo

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The group's admins, one name each. */
class GroupAdminAdapter : RecyclerView.Adapter<GroupAdminAdapter.Holder>() {

    private val admins = mutableListOf<AIMGroupMemberInfo>()

    fun setData(list: List<AIMGroupMemberInfo>) {
        admins.clear()
        admins.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        (holder.itemView as TextView).text = admins[position].showNick()
    }

    override fun getItemCount() = admins.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}
