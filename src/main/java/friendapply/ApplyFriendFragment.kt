package friendapply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import conversation.binding.ApplyListBinding
import decoration.DividerDecoration
import mi.ak.auiconversation.R

class ApplyFriendFragment : BaseFragment<ApplyListBinding>() {

    companion object {
        fun create(): ApplyFriendFragment {
            return ApplyFriendFragment()
        }
    }

    /**
     * The view model is scoped to the activity, so it is shared with the activity and outlives
     * this fragment's view.
     */
    private val viewModel by lazy {
        createViewModel(requireActivity(), AUIFriendApplyViewModel::class.java) as AUIFriendApplyViewModel
    }

    private val adapter by lazy {
        ApplyFriendAdapter().apply {
            setHeaderIconAndTitle(
                R.drawable.auicore_empty_no_secretary_notice,
                R.string.GroupManagement_InstantChat_NoNotice_State_General
            )
            // Agreeing goes through verifyFriend. The result returns via changedPosition rather
            // than a reload.
            itemClickListener2 = { applyInfo, position ->
                viewModel.verifyFriend(applyInfo, position)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ApplyListBinding {
        return ApplyListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerDecoration.Builder(binding.recyclerView.context)
                .setHeight(1f)
                .setColorRes(mi.ak.uicore.R.color.color_divider)
                .setMarginRes(R.dimen.CommonItemMargin)
                .setShowLast(false).build()
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.applyList.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // Only the row that verifyFriend updated in place is redrawn. The list is not reloaded.
        viewModel.changedPosition.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(it)
        }
    }
}
