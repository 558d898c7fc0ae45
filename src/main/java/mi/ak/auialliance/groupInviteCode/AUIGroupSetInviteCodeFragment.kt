/*
 * Sets up the screen for a group's invite code and QR code. initView reads the group id from the
 * arguments and, only when one is present, asks ImGroupManager for a group-invite QR code. The
 * result goes through GroupQrCodeCallback into the view model, which is observed through
 * QrCodeObserver. Five click listeners each receive this fragment, so they can reach its public
 * fields and binding.
 */
package mi.ak.auialliance.groupInviteCode

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import app.alliance.databinding.AuigroupFragmentSetInviteCodeBinding
import app.alliance.invitecode.CompleteClickListener
import app.alliance.invitecode.CopyLinkClickListener
import app.alliance.invitecode.CustomizeClickListener
import app.alliance.invitecode.GroupInviteCodeViewModel
import app.alliance.invitecode.GroupQrCodeCallback
import app.alliance.invitecode.PermanentClickListener
import app.alliance.invitecode.QrCodeObserver
import app.alliance.invitecode.SaveQrCodeClickListener
import app.im.group.ImGroupManager
import mi.ak.uicore.component.base.BaseBindingFragment

import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupQrCodeParams

class AUIGroupSetInviteCodeFragment : BaseBindingFragment<ViewBinding>() {

    /**
     * Read from the "group_id" argument in initView; it stays null when the argument is missing.
     */
    var groupId: String? = null
    /**
     * This class never assigns these two fields, so any value comes from code holding a reference
     * to the fragment.
     */
    var qrCodeBitmap: Bitmap? = null
    var inviteCode: String? = null
    private val viewModel: GroupInviteCodeViewModel by viewModels()

    override fun initView() {
        groupId = arguments?.getString("group_id")
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodePermanent.isSelected = true
        // With no group id, no QR request is sent and nothing is observed, but the click listeners
        // below are still attached.
        groupId?.let {
            // Requests the invite-type QR code; the callback is handed the view model so the
            // result lands in that view model's state.
            ImGroupManager.instance.generateGroupQrCode(
                AIMGroupQrCodeParams(it, type = AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue),
                GroupQrCodeCallback(viewModel)
            )
            // The observer is bound to the view lifecycle, so it stops receiving results once the
            // fragment's view is destroyed.
            viewModel.qrCodeResult.e(this.viewLifecycleOwner, QrCodeObserver(this))
        }
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodeQrcodeSaveTv
            .setOnClickListener(SaveQrCodeClickListener(this))
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodeCompleteTv
            .setOnClickListener(CompleteClickListener(this))
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodeCopyLinkTv
            .setOnClickListener(CopyLinkClickListener(this))
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodePermanent
            .setOnClickListener(PermanentClickListener(this))
        (binding as AuigroupFragmentSetInviteCodeBinding).fragmentSetInviteCodeCustomize
            .setOnClickListener(CustomizeClickListener(this))
    }

    /**
     * The binding is inflated without attaching it to the container. initView casts the base-class
     * binding back to this type.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return AuigroupFragmentSetInviteCodeBinding.inflate(inflater, container, false)
    }
}
