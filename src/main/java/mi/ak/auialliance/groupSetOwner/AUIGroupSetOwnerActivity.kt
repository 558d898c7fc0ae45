/*
 * Reads alliance id, group id and group name from the intent into a view model, then asks the
 * group manager to make an owner-card QR code and to fetch the group's info. The callbacks for
 * both requests are given that view model. The activity then observes the view model's qrCodePath
 * and token, and sets copy and save click listeners. The observers and listeners are given the
 * activity itself, and getViewModel returns the same view model instance.
 */
package mi.ak.auialliance.groupSetOwner

import androidx.activity.viewModels
import alliance.ui.binding.AuigroupActivitySetOwnerBinding
import app.kit.alliance.owner.ClickCopyListener
import app.kit.alliance.owner.ClickSaveListener
import app.kit.alliance.owner.QrCodeObserver
import app.kit.alliance.owner.TokenObserver
import app.kit.alliance.owner.vm.AUIGroupSetOwnerViewModel
import app.kit.alliance.owner.vm.FetchInfoCallback
import app.kit.alliance.owner.vm.GenerateQrCodeCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupQrCodeParams
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupSetOwnerActivity : AUIBaseViewBindingActivity<AuigroupActivitySetOwnerBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    private val viewModel: AUIGroupSetOwnerViewModel by viewModels()
    override fun getBinding(): AuigroupActivitySetOwnerBinding {
        return AuigroupActivitySetOwnerBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // If the intent or its extras are null, this whole block is skipped and neither request is
        // sent, but the observers and listeners below are still attached.
        intent?.extras?.let { extras ->
            viewModel.allianceId = extras.getString("alliance_id")
            viewModel.groupId = extras.getString("group_id")
            viewModel.groupName = extras.getString("group_name")
            // This null check keeps the !! below from throwing when the group_id extra is missing.
            if (viewModel.groupId == null) {
                Logger.error("AUIGroupSetOwnerVM", "groupId is null")
            } else {
                ImClient.getGroupManager().generateGroupQrCode(AIMGroupQrCodeParams(viewModel.groupId!!, type = AIMGroupGenerateQrCodeType.TYPE_OWNER_CARD.typeValue), GenerateQrCodeCallback(viewModel))
            }
            // The same check runs again, so getGroupInfo is only called with a non-null groupId.
            if (viewModel.groupId == null) {
                Logger.error("AUIGroupSetOwnerVM", "groupId is null")
            } else {
                ImClient.getGroupManager().getGroupInfo(viewModel.groupId, FetchInfoCallback(viewModel))
            }
        }
        // The activity is the lifecycle owner, so LiveData delivers updates only while it is
        // active and drops the observers when it is destroyed.
        viewModel.qrCodePath.observe(this, QrCodeObserver(this))
        viewModel.token.observe(this, TokenObserver(this))
        binding.activitySetOwnerMeTv.setOnClickListener(ClickCopyListener(this))
        binding.activitySetOwnerSaveBtn.setOnClickListener(ClickSaveListener(this))
    }

    /**
     * The JVM method is named ownerViewModel, so Java callers see that name instead of
     * getViewModel.
     */
    @JvmName("ownerViewModel")
    fun getViewModel(): AUIGroupSetOwnerViewModel {return viewModel}
}
