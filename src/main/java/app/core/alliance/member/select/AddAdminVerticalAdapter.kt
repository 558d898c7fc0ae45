/*
 * Lists candidate members as CheckedTextViews whose tick mirrors the selection in
 * GroupAdminAddViewModel; setData replaces all rows. A click toggles the member in the view model
 * and rebinds only that row, so its tick follows.
 */
package app.core.alliance.member.select

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** All candidates, each ticked when picked; a tap picks or drops it. */
class AddAdminVerticalAdapter(private val viewModel: GroupAdminAddViewModel) :
    RecyclerView.Adapter<AddAdminVerticalAdapter.Holder>() {

    private val members = mutableListOf<AIMGroupMemberInfo>()

    fun setData(list: List<AIMGroupMemberInfo>) {
        members.clear()
        members.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Each row uses the platform's unchecked checkbox drawable as its check mark.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CheckedTextView(parent.context).apply { setCheckMarkDrawable(android.R.drawable.checkbox_off_background) })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val member = members[position]
        val view = holder.itemView as CheckedTextView
        view.text = member.showNick()
        // Selection is matched by user id, so a member from a newly loaded list stays ticked when
        // the same user was picked before.
        view.isChecked = viewModel.isSelected(member)
        view.setOnClickListener {
            viewModel.toggle(member)
            // The position is read at click time, because the row may have moved since it was
            // bound.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = members.size

    class Holder(view: CheckedTextView) : RecyclerView.ViewHolder(view)
}
