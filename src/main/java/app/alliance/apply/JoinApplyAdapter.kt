/*
 * Renders organisation join applications and lets an admin accept or reject the pending ones. Each
 * bind first hides every optional view and removes the button listeners. It then shows the remark,
 * a former-member tag, and either agree/refuse buttons or a status label chosen by the
 * application's status. Taps go to actionListener with the item and true for agree or false for
 * refuse; the adapter takes no action itself.
 */
package app.alliance.apply

import android.view.LayoutInflater
import android.view.ViewGroup
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.ApplyVerifyItemBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.alliance.AIMOrgApplyStatus
import mi.ak.imlib.model.group.AIMOrgApplyInfo
import app.uicore.util.StringUtils

class JoinApplyAdapter : BaseListAdapter<AIMOrgApplyInfo>() {

    /**
     * The host sets this listener. While it is null, taps on agree or refuse do nothing.
     */
    var actionListener: ((AIMOrgApplyInfo, Boolean) -> Unit)? = null

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int):
            BaseViewHolder<*> {
        return JoinApplyViewHolder(
            ApplyVerifyItemBinding.inflate(inflater, parent, false)
        )
    }

    inner class JoinApplyViewHolder(private val binding: ApplyVerifyItemBinding) :
        BaseViewHolder<AIMOrgApplyInfo>(binding) {
        override fun bind(position: Int, data: AIMOrgApplyInfo) {
            super.bind(position, data)
            // Holders are recycled, so every optional view starts hidden and without listeners.
            // The status branches below turn back on only what applies to this item.
            ViewUtils.setVisible(binding.tvAgree, false)
            ViewUtils.setVisible(binding.tvRefuse, false)
            ViewUtils.setVisible(binding.tvStatus, false)
            binding.tvAgree.setOnClickListener(null)
            binding.tvRefuse.setOnClickListener(null)
            // The remark line shows only when joinMsg has text, although its formatted text is set
            // either way.
            ViewUtils.setVisible(binding.tvMark, !data.joinMsg.isNullOrEmpty())
            ViewUtils.setVisible(binding.tvOldMark, false)
            binding.tvMark.text = StringUtils.formatString(
                R.string.PublicComponents_GroupVerification_Postscript_Message_General,
                data.joinMsg
            )
            ViewUtils.setVisible(binding.tvRefuseReason, false)
            binding.ivAvatar.loadUserAvatar(data.userAvatar)
            binding.tvNickname.text = data.userNick

            // This overrides the earlier hide so the tag follows isOldMember. Its text is filled
            // in only when the tag is shown.
            ViewUtils.setVisible(binding.tvOldMark, data.isOldMember)
            /*申请重新加入联盟*/
            binding.tvDesc.setText("申请重新加入联盟")
            if (data.isOldMember) {
                binding.tvOldMark.text = "[" + StringUtils.getString(R.string.LeagueManagement_ProfilePage_ThisUserUsedToJoinGroup_Resident_General) + "]"
            }

            // Status is compared with enum ordinals, so the stored integer must follow the
            // declaration order of AIMOrgApplyStatus. Only WAIT_FOR_ADMIN gets action buttons, and
            // a status matching no branch leaves the buttons and label hidden.
            if (data.status == AIMOrgApplyStatus.WAIT_FOR_ADMIN.ordinal) {
                ViewUtils.setVisible(binding.tvAgree, true)
                ViewUtils.setVisible(binding.tvRefuse, true)
                binding.tvAgree.setOnClickListener {
                    actionListener?.invoke(data, true)
                }
                binding.tvRefuse.setOnClickListener {
                    actionListener?.invoke(data, false)
                }
            } else if (data.status == AIMOrgApplyStatus.JOINED.ordinal) {
                ViewUtils.setVisible(binding.tvStatus, true)
                // The enabled flag styles the status label: true for an accepted application,
                // false for rejected, expired or invalid ones.
                binding.tvStatus.isEnabled = true
                binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HaveAgreed_Overview_General)
            } else if (data.status == AIMOrgApplyStatus.REJECTED_BY_ADMIN.ordinal) {
                // The reason line shows only when rejectMsg is non-empty.
                ViewUtils.setVisible(binding.tvRefuseReason, !data.rejectMsg.isNullOrEmpty())
                binding.tvRefuseReason.text = StringUtils.formatString(
                    R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                    data.rejectMsg
                )
                ViewUtils.setVisible(binding.tvStatus, true)
                binding.tvStatus.isEnabled = false
                binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
            } else if (data.status == AIMOrgApplyStatus.EXPIRED.ordinal) {
                ViewUtils.setVisible(binding.tvStatus, true)
                binding.tvStatus.isEnabled = false
                binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_OutOfDate_BtnTitle_General)
            } else if (data.status == AIMOrgApplyStatus.INVALID.ordinal) {
                ViewUtils.setVisible(binding.tvStatus, true)
                binding.tvStatus.isEnabled = false
                binding.tvStatus.setText(R.string.Invalid)
            }
        }
    }

}
