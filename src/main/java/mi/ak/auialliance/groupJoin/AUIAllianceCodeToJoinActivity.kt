/*
 * Screen where the user types a code; tapping the next-step label sends it to the view model for
 * verification. The observed verify result then picks the route by QR type. A group invite opens
 * the group profile, either friend-apply type opens the friend profile, and any other type is
 * logged and shown as an error toast. Both navigation branches finish the activity, and view-model
 * error messages also appear as toasts.
 */
package mi.ak.auialliance.groupJoin

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import alliance.ui.binding.CodeToJoinBinding
import log.Logger
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.alliance2.AllianceRouter
import group.qrjoin.QrCodeJoinViewModel

class AUIAllianceCodeToJoinActivity : AUIBaseViewBindingActivity<CodeToJoinBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AUIAllianceCodeToJoinActivity::class.java))
        }
    }

    private val viewModel by viewModels<QrCodeJoinViewModel>()

    override fun initView() {
        bindClickListeners()
        observeViewModel()
    }

    override fun getBinding() = CodeToJoinBinding.inflate(layoutInflater)

    private fun bindClickListeners() {
        with(mBinding) {
            nextStepTv.setOnClickListener(::onJoinClick)
        }
    }

    private fun onJoinClick(view: View) {
        val code = mBinding.codeEditText.getText()
        // Empty input is ignored, so no verification request is sent.
        if (code.isEmpty()) return
        viewModel.verifyQrCode(code)
    }

    private fun observeViewModel() {
        // Observers use this activity as lifecycle owner, so results are only delivered while it
        // is active.
        viewModel.verifyResult.observe(this) {
            handleVerifyResult(it)
        }
        viewModel.errorMessage.observe(this) { topDarkToastError(it) }
    }

    private fun handleVerifyResult(data: AIMGroupVerifyQrCodeResInfo?) {
        // A null result does nothing.
        data ?: return
        when (data.qrType) {
            AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.typeValue -> {
                // Join Group
                val orgId = data.orgId
                val groupId = data.groupId
                val inviteId = data.qrCodeOwnerId

                // The ids go through without the null checks used in the friend branch.
                AllianceRouter.openGroupProfile(orgId, groupId, inviteId)
                finish()
            }

            AIMGroupGenerateQrCodeType.TYPE_ORG_FRD_APPLY.typeValue, AIMGroupGenerateQrCodeType.TYPE_FRD_APPLY.typeValue -> {
                // Add Friends
                val orgId = data.orgId ?: return
                val accountId = data.qrCodeOwnerId ?: return
                AllianceRouter.openFriendProfile(orgId, accountId, null)

                finish()
            }

            else -> {
                Logger.error("AUIAllianceCodeToJoinActivity", "无效的邀请链接:${data}")
                // The activity stays open so the user can edit the code and try again.
                topDarkToastError(R.string.InvalidQR)
            }
        }
    }

}
