/*
 * Shows one flat list of AIMFriendInfo items as three kinds of rows, chosen by the item's
 * subclass: a fixed label row, a letter title row, or a friend row with an avatar and a name.
 * ListAdapter diffs each submitted list through DIFF, so unchanged rows keep their holders and
 * only changed ones rebind. A click reports the row's current position and item to the listener
 * set through setOnItemClickListener, if one is set.
 */
package alliance.addressbook

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import alliance.ui.binding.AddressBookContentBinding
import alliance.ui.binding.AddressBookLabelBinding2
import alliance.ui.binding.AddressBookTitleBinding
import app.ui.list.OnItemClickListener
import mi.ak.auialliance.R
import mi.ak.imlib.model.friendship.AIMFriendInfo

/**
 * The address book rows: the label row, a letter title, or a friend.
 */
class AddressBookAdapter : ListAdapter<AIMFriendInfo, AddressBookAdapter.Holder>(DIFF) {

    private var itemClickListener: OnItemClickListener<AIMFriendInfo>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<AIMFriendInfo>) {
        itemClickListener = listener
    }

    /**
     * Any item that is neither a label nor a title is drawn as a friend.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AIMFriendInfo.AIMFrdInfoForAddressBookAsLabel -> TYPE_LABEL
        is AIMFriendInfo.AIMFrdInfoForAddressBookTitle -> TYPE_TITLE
        else -> TYPE_FRIEND
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = when (viewType) {
            TYPE_LABEL -> AddressBookLabelBinding2.inflate(inflater, parent, false)
            TYPE_TITLE -> AddressBookTitleBinding.inflate(inflater, parent, false)
            else -> AddressBookContentBinding.inflate(inflater, parent, false)
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        // The binding class was fixed by the view type at creation, and title bindings are made
        // only for title items, so the title cast holds.
        when (val binding = holder.binding) {
            is AddressBookLabelBinding2 -> binding.content
                .setTitle(binding.root.context.getString(R.string.LeagueManagement_Blacklist_ContactLabel_Resident_General))
            is AddressBookTitleBinding ->
                binding.titleContent.text = (item as AIMFriendInfo.AIMFrdInfoForAddressBookTitle).titleLetter
            is AddressBookContentBinding -> {
                binding.avatarIv.loadUserAvatar(item.userFriendAvatar)
                // A remark set for the friend is shown instead of the friend's own name.
                binding.nameTv.text = if (item.remark.isNullOrEmpty()) item.userFriendName else item.remark
            }
        }
        // The position is read at click time rather than captured at bind time, because list
        // updates can move a row without rebinding it. NO_POSITION, as for a row that is being
        // removed, is ignored.
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(v, pos, getItem(pos))
            }
        }
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The view types returned by getItemViewType and used by onCreateViewHolder to pick the
         * binding.
         */
        private const val TYPE_LABEL = 0
        private const val TYPE_TITLE = 1
        private const val TYPE_FRIEND = 2

        private val DIFF = object : DiffUtil.ItemCallback<AIMFriendInfo>() {
            // Two items are the same row only if they share a subclass and a friend id and, for
            // titles, the same letter; for other subclasses both casts give null, which compares
            // equal. So two titles with equal ids but letters A and B count as different rows.
            override fun areItemsTheSame(oldItem: AIMFriendInfo, newItem: AIMFriendInfo): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.userFriendId == newItem.userFriendId &&
                    (oldItem as? AIMFriendInfo.AIMFrdInfoForAddressBookTitle)?.titleLetter ==
                    (newItem as? AIMFriendInfo.AIMFrdInfoForAddressBookTitle)?.titleLetter

            // Only the name, remark and avatar are compared, so a change to any other field does
            // not rebind the row.
            override fun areContentsTheSame(oldItem: AIMFriendInfo, newItem: AIMFriendInfo): Boolean =
                oldItem.userFriendName == newItem.userFriendName && oldItem.remark == newItem.remark &&
                    oldItem.userFriendAvatar == newItem.userFriendAvatar
        }
    }
}
