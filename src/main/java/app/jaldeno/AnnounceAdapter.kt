/*
 * Renders each announcement as a list row with author nickname, avatar, content and update time,
 * and shows a "more" icon only while the view model's refreshing flag is true. Tapping that icon
 * opens a two-option dialog: the first option hands the announcement id and content to the
 * optional Listener, and the second asks the shared JaldeNoViewModel to delete the announcement.
 * Rows read the view model at bind time.
 */
package app.jaldeno

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import alliance.ui.binding.JaldeNoItemBinding
import dialog.SecondConfirmDialog
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMJaldeNoInfo
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.DateUtils2
import app.uicore.util.StringUtils

class AnnounceAdapter(private val mActivityVM: JaldeNoViewModel, private val listener: Listener?) : BaseListAdapter<AIMJaldeNoInfo>() {
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
        return AnnounceViewHolder(JaldeNoItemBinding.inflate(inflater, parent, false))
    }

    inner class AnnounceViewHolder(val binding: JaldeNoItemBinding) : BaseViewHolder<AIMJaldeNoInfo>(binding) {
        override fun bind(position: Int, item: AIMJaldeNoInfo?) {
            super.bind(position, item)
            if (item == null) {
                return
            }

            // The flag is read on each bind, so changing refreshing only affects rows once they
            // are bound again.
            val isEditable = mActivityVM.refreshing
            if (isEditable) {
                binding.moreIv.visibility = View.VISIBLE
            } else {
                binding.moreIv.visibility = View.GONE
            }

            binding.nameTv.setText(item.authorNick)
            binding.avatarIv.loadUserAvatar(item.authorAvatar)

            binding.contentTv.setText(item.content)
            // The same updateTime is formatted twice and joined with a space; "M/d" drops leading
            // zeros while "HH:mm" keeps them, so month 3, day 5 at 9:07 reads as 3/5 followed by
            // 09:07.
            val date = DateUtils2.format(item.updateTime, "yyyy/M/d")
            val time = DateUtils2.format(item.updateTime, "HH:mm")
            binding.timeTv.setText(date + " " + time)
            // The listener is replaced on every bind, so a recycled row always acts on the item it
            // currently shows.
            binding.moreIv.setOnClickListener {
                onMoreClicked(this@AnnounceViewHolder, this@AnnounceAdapter, item, it)
            }
        }

        private fun onMoreClicked(viewHolder: AnnounceViewHolder, adapter: AnnounceAdapter, item: AIMJaldeNoInfo, view: View) {
            // The row's context must be an AUIBaseActivity; any other host makes this cast throw.
            val activity = viewHolder.binding.nameTv.context as AUIBaseActivity
            val str1 = StringUtils.getString(R.string.GroupManagement_GroupSettings_ModifyNotice_Drawer_General)
            val str2 = StringUtils.getString(R.string.Delete)
            // Both actions rely on the item having a non-null announceId at the moment an option
            // is chosen.
            val alist = arrayListOf(
                SecondConfirmDialog.DialogItem(str1, { adapter.listener?.onAnnounceClick(item.announceId!!, item.content) }, false),
                SecondConfirmDialog.DialogItem(str2, { adapter.mActivityVM.deleteAnnounce(item.announceId!!) }, true)
            )
            SecondConfirmDialog.show(activity, null, alist)
        }
    }

    interface Listener {
        fun onAnnounceClick(announceId: String, content: String)
    }

}
