/*
 * Shows the group name and invitation code from the activity's shared AddGroupMemberViewModel. The
 * copy button puts the prepared invitation link on the clipboard.
 */
package sdk.im.alliance.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import alliance.ui.binding.GroupInviteCodeFragmentBinding
import app.uicore.util.ClipboardUtil
import base.BaseFragment
import mi.ak.auialliance.R
import sdk.im.alliance.ui.member.add.model.AddGroupMemberViewModel

/** The add-member tab with the group's invitation code; copy takes its link text. */
class GroupInviteCodeFragment : BaseFragment<GroupInviteCodeFragmentBinding>() {

    /**
     * Scoped to the activity, so the sibling tabs and the activity's observers share this instance
     * and its LiveData.
     */
    private val viewModel by activityViewModels<AddGroupMemberViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        GroupInviteCodeFragmentBinding.inflate(inflater, parent, false)

    override fun initView() {
        // viewLifecycleOwner stops these updates once the view is destroyed.
        viewModel.groupName.observe(viewLifecycleOwner) { mBinding.groupInviteCodeName.text = it }
        viewModel.inviteCode.observe(viewLifecycleOwner) { mBinding.groupInviteCodeText.text = it }
        mBinding.groupInviteCodeCopy.setOnClickListener {
            // Nothing to copy before the code arrives.
            val link = viewModel.inviteLink.value ?: return@setOnClickListener
            // Copies inviteLink rather than the code shown on screen. The toast appears only after
            // a copy.
            ClipboardUtil.copy(link)
            showToast(R.string.CopySuccessTips)
        }
    }
}
