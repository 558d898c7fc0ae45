package blacklistadapter

import alliance.ui.binding.BlacklistItemBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import app.args.ViewUtils
import app.paging.BasePagingAdapter
import app.paging.BaseViewHolder
import blacklist.BlackListViewModel
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel

/**
 * Blacklist rows, for the list and for its search. While loading is true (multi-select) each row
 * shows its checkbox, checked from the view model's selection; otherwise the "more" icon.
 */
class BlackListAdapter(
    context: Context,
    private val loading: LiveData<Boolean>,
    private val viewModel: BlackListViewModel
) : BasePagingAdapter<AIMBlackListMemberModel>(DIFF) {

    /** Built once: the list's adapter with the load-state footer and the empty item. */
    val concatAdapter by lazy { buildConcatAdapter() }

    fun setOnDataChanged(listener: () -> Unit) = addOnPagesUpdatedListener(listener)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<AIMBlackListMemberModel> =
        ViewHolder(BlacklistItemBinding.inflate(inflater, parent, false))

    inner class ViewHolder(private val binding: BlacklistItemBinding) : BaseViewHolder<AIMBlackListMemberModel>(binding) {
        init {
            // The row's click toggles the selection, so the box only mirrors it.
            binding.selectCb.isClickable = false
        }

        override fun bind(position: Int, item: AIMBlackListMemberModel) {
            super.bind(position, item)
            val selecting = loading.value == true
            binding.avatarIv.loadUserAvatar(item.userAvatar)
            binding.nameTv.text = item.userName
            ViewUtils.setVisible(binding.selectCb, selecting)
            ViewUtils.setVisible(binding.iconMoreIv, !selecting)
            binding.selectCb.isChecked = selecting && viewModel.isSelected(item)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AIMBlackListMemberModel>() {
            override fun areItemsTheSame(oldItem: AIMBlackListMemberModel, newItem: AIMBlackListMemberModel) =
                oldItem.userId == newItem.userId

            override fun areContentsTheSame(oldItem: AIMBlackListMemberModel, newItem: AIMBlackListMemberModel) =
                oldItem.userName == newItem.userName && oldItem.userAvatar == newItem.userAvatar
        }
    }
}
