/*
 * Lists join applications held by an activity-scoped OrgApplyViewModel and sends the admin's
 * decisions back to it. The adapter's actionListener routes taps to onApplyDecision. Agreeing
 * calls verifyApply at once with an empty message, while refusing first opens an input dialog and
 * sends the typed reason. The whole list is replaced from the view model's applyList each time it
 * emits.
 */
package app.alliance.apply

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import conversation.binding.ApplyListBinding
import decoration.DividerDecoration
import dialog.ApplyListener
import dialog.InputDialog
import base.BaseFragment
import mi.ak.auiconversation.R
import mi.ak.imlib.model.group.AIMOrgApplyInfo
import mi.ak.uicore.R as UiCoreR

class JoinApplyFragment : BaseFragment<ApplyListBinding>() {

    companion object {
        fun createInstance(): JoinApplyFragment {
            return JoinApplyFragment()
        }
    }

    /**
     * The view model is scoped to the activity, so other fragments in the same activity share this
     * instance and its applyList.
     */
    val viewModel: OrgApplyViewModel by lazy {
        createViewModel(requireActivity(), OrgApplyViewModel::class.java)
    }

    private val adapter: JoinApplyAdapter by lazy {
        JoinApplyAdapter().apply {
            actionListener = { info, agree ->
                onApplyDecision(info, agree)
            }
            setHeaderIconAndTitle(
                R.drawable.auicore_empty_no_secretary_notice,
                R.string.GroupManagement_InstantChat_NoNotice_State_General
            )
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ApplyListBinding {
        return ApplyListBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        with(binding.recyclerView) {
            // The adapter is created once per fragment through lazy and attached to each new
            // RecyclerView here.
            adapter = this@JoinApplyFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerDecoration.Builder(context)
                    .setHeight(1f)
                    .setColorRes(UiCoreR.color.color_divider)
                    .setMarginRes(R.dimen.CommonItemMargin)
                    .setShowLast(false)
                    .build()
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.applyList.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
    }

    private fun onApplyDecision(applyInfo: AIMOrgApplyInfo, agree: Boolean) {
        if (agree) {
            // Accepting needs no reason, so an empty message is sent.
            viewModel.verifyApply(applyInfo, agree, "")
        } else {
            // The first ApplyListener argument is ignored; only the typed text is passed on as the
            // rejection message.
            showInputRejectMsgDialog(ApplyListener { _, content ->
                viewModel.verifyApply(applyInfo, agree, content)
            })
        }
    }

    private fun showInputRejectMsgDialog(callback: ApplyListener) {
        InputDialog(
            requireContext()
        ).setTitle(R.string.PublicComponents_GroupVerification_RefusePopupReason_Title_General)
            .setHint(R.string.PublicComponents_GroupVerification_RefusePopupReason_Placeholder_General)
            .setConfirmText(getString(R.string.Send))
            .setCancelText(getString(R.string.Cancel))
            .setOnConfirmListener(callback).show()
    }

}
