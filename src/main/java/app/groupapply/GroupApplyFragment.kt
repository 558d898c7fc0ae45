/*
 * Shows the group join applications in a list and turns each approve or reject tap into a request
 * on a view model shared by the whole activity. Taps arrive from the adapter's action listener and
 * are sorted by the item's showType. A rejection first asks for a reason in an input dialog. The
 * list on screen changes only when the view model's applyList LiveData emits. This fragment asks
 * for a reload itself only from onStart, after an approval of a showType 0 item.
 */
package app.groupapply

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import conversation.binding.ApplyListBinding

import decoration.DividerDecoration

import dialog.ApplyListener
import dialog.InputDialog

import mi.ak.auiconversation.R
import mi.ak.imlib.model.group.AIMGroupApplyInfo

class GroupApplyFragment : BaseFragment<ApplyListBinding>() {

    companion object {

        fun newInstance(): GroupApplyFragment = GroupApplyFragment()
    }

    /**
     * Scoped to the activity, so the same instance and its LiveData are shared with other screens
     * of that activity and outlive this fragment's view.
     */
    private val mViewModel by lazy { createViewModel(requireActivity(), GroupApplyViewModel::class.java) }
    private val adapter by lazy {
        GroupApplyAdapter().also {
            // The adapter reports the tapped item and whether the agree action was chosen.
            it.actionListener = { applyInfo, isAgreeVerify ->
                handleApplyVerify(applyInfo, isAgreeVerify)
            }
            it.setHeaderIconAndTitle(R.drawable.auicore_empty_no_secretary_notice, R.string.GroupManagement_InstantChat_NoNotice_State_General)
        }
    }

    // Set after an approval so the list is reloaded when the fragment starts again
    private var isNeedRefresh: Boolean = false

    private fun handleApplyVerify(applyInfo: AIMGroupApplyInfo, isAgreeVerify: Boolean) {
        val showType = applyInfo.showType
        // Only showType 0 and 2 are handled; for any other value the tap does nothing.
        if (showType == 0) {
            if (isAgreeVerify) {
                isNeedRefresh = true
                mViewModel.verifyApply(applyInfo, isAgreeVerify, "")
            } else {
                // verifyApply runs only from the confirm listener, so no rejection is sent until a
                // reason is confirmed in the dialog.
                showInputRejectMsgDialog { _, content ->
                    mViewModel.verifyApply(applyInfo, isAgreeVerify, content)
                }
            }
        } else if (showType == 2) {
            if (isAgreeVerify) {
                mViewModel.verifyApply(applyInfo, isAgreeVerify)
            } else {
                showInputRejectMsgDialog { _, content ->
                    mViewModel.verifyApply(applyInfo, isAgreeVerify, content)
                }
            }
        }
    }

    /**
     * A new dialog is built on every call; the listener receives the typed text as its second
     * argument.
     */
    private fun showInputRejectMsgDialog(applyListener: ApplyListener) {
        InputDialog(requireContext())
            .setTitle(R.string.PublicComponents_GroupVerification_RefusePopupReason_Title_General)
            .setHint(R.string.PublicComponents_GroupVerification_RefusePopupReason_Placeholder_General)
            .setConfirmText(getString(R.string.Send))
            .setCancelText(getString(R.string.Cancel))
            .setOnConfirmListener(applyListener)
            .show()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ApplyListBinding {
        return ApplyListBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The divider is 1 unit high and is also drawn after the last row.
        binding.recyclerView.addItemDecoration(
            DividerDecoration.Builder(binding.recyclerView.context)
                .setHeight(1F)
                .setColorRes(mi.ak.uicore.R.color.color_divider)
                .setMarginRes(R.dimen.CommonItemMargin)
                .setShowLast(true)
                .build()
        )
    }

    override fun loadData() {
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed; each
        // emission replaces the whole adapter list.
        mViewModel.applyList.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before the request, so one or several approvals lead to a single
        // reload on the next start.
        if (isNeedRefresh) {
            isNeedRefresh = false
            mViewModel.getGroupApplyList()
        }
    }
}
