/*
 * Shows the group name and the QR bitmap from the activity's shared view model. The bitmap is
 * drawn by the activity's observer, and this tab only displays it.
 */
package sdk.im.alliance.invite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import alliance.ui.binding.GroupQrCodeFragmentBinding
import base.BaseFragment
import sdk.im.alliance.ui.member.add.model.AddGroupMemberViewModel

/** The add-member tab with the group's invitation QR. */
class GroupQrCodeFragment : BaseFragment<GroupQrCodeFragmentBinding>() {

    private val viewModel by activityViewModels<AddGroupMemberViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        GroupQrCodeFragmentBinding.inflate(inflater, parent, false)

    override fun initView() {
        viewModel.groupName.observe(viewLifecycleOwner) { mBinding.groupQrCodeName.text = it }
        // A null bitmap clears the image.
        viewModel.qrImage.observe(viewLifecycleOwner) { mBinding.groupQrCodeImage.setImageBitmap(it) }
    }
}
