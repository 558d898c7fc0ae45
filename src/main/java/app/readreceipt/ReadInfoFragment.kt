/*
 * Shows a list of AIMReadInfo entries in a vertical RecyclerView. A lazy adapter is attached in
 * initView, and the caller pushes data into it with submitReadInfoList.
 */
package app.readreceipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import conversation.binding.GroupReadMemberBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMReadInfo
import decoration.DividerDecoration
import app.readinfo.ReadInfoAdapter
import base.BaseFragment

class ReadInfoFragment : BaseFragment<GroupReadMemberBinding>() {
    /**
     * Lazy creation means the adapter attached in initView and the one filled by
     * submitReadInfoList are the same instance.
     */
    private val adapter by lazy {
        ReadInfoAdapter()
    }

    companion object {
        fun newInstance(): ReadInfoFragment {
            return ReadInfoFragment()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GroupReadMemberBinding {
        return GroupReadMemberBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.memberList. apply {
            adapter = this@ReadInfoFragment.adapter
            this.layoutManager = LinearLayoutManager(this@ReadInfoFragment.requireContext())
            // This tells the RecyclerView that adapter content changes do not change its own size,
            // so it can skip relayout of itself.
            this.setHasFixedSize(true)

            addItemDecoration(
                DividerDecoration.Builder(context)
                    .setHeight(1f)
                    .setColorRes(R.color.color_divider)
                    .setMarginStartRes(R.dimen.dp_68)
                    .setShowLast(true)
                    .build()
            )
        }
    }
    /**
     * The adapter does not depend on the view. A call made before initView still fills the same
     * adapter that initView attaches later.
     */
    fun submitReadInfoList(dataList: List<AIMReadInfo>){
        adapter.setItems(dataList)
    }
}
