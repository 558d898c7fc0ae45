/*
 * Binds AIMGroupApplyInfo records into list rows for group join requests and invitations, each row
 * inflated from ApplyVerifyItemBinding. GroupApplyViewHolder.bind first resets every optional view
 * and both button listeners, then routes by showType to one of three binders. Each binder fills
 * avatar, nickname and description, then switches on status to pick a status label, a rejection
 * reason, or the agree and refuse buttons. Only two paths show the buttons: bindInvitation for
 * WAIT_FOR_ADMIN and bindReceivedApply for WAIT_FOR_USER. A button tap reaches the adapter's
 * actionListener as the record plus true for agree or false for refuse, and the adapter itself
 * changes no data.
 */
package app.groupapply

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.args.ViewUtils
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import app.uicore.util.StringUtils
import conversation.binding.ApplyVerifyItemBinding
import mi.ak.auiconversation.R
import mi.ak.imlib.model.group.AIMGroupApplyInfo
import mi.ak.imlib.model.group.AIMGroupApplyStatus

class GroupApplyAdapter : BaseListAdapter<AIMGroupApplyInfo>() {

    /**
     * Receives each agree or refuse tap as the record plus true for agree or false for refuse;
     * while it is null, the buttons still show but taps do nothing.
     */
    var actionListener: ((AIMGroupApplyInfo, Boolean) -> Unit)? =
        null

    override fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // viewType is ignored, so every record uses the same row layout; attachToParent is false
        // because the list adds the row itself.
        val binding = ApplyVerifyItemBinding.inflate(layoutInflater, parent, false)
        return GroupApplyViewHolder(binding)
    }

    /**
     * Declared inner so its click handlers can read the enclosing adapter's actionListener when a
     * tap happens, not when the row is bound.
     */
    inner class GroupApplyViewHolder(private val binding: ApplyVerifyItemBinding) :
        BaseViewHolder<AIMGroupApplyInfo>(binding) {

        /**
         * Every optional view is hidden and both button listeners cleared before a binder runs,
         * because a holder bound earlier to another record would otherwise keep that record's
         * buttons, status label, reason or listeners; the binders only switch views on.
         */
        override fun bind(position: Int, applyInfo: AIMGroupApplyInfo) {
            super.bind(position, applyInfo)

            // init
            ViewUtils.setVisible(binding.tvAgree, false)
            ViewUtils.setVisible(binding.tvRefuse, false)
            ViewUtils.setVisible(binding.tvStatus, false)
            binding.tvAgree.setOnClickListener(null)
            binding.tvRefuse.setOnClickListener(null)
            // The postscript line shows only when joinMsg is non-null and non-empty; with joinMsg
            // "" it stays hidden even though its text is still formatted below.
            ViewUtils.setVisible(binding.tvMark, !applyInfo.joinMsg.isNullOrEmpty())
            ViewUtils.setVisible(binding.tvOldMark, false)
            binding.tvMark.text = StringUtils.getFormatString(
                R.string.PublicComponents_GroupVerification_Postscript_Message_General, applyInfo.joinMsg
            )
            ViewUtils.setVisible(binding.tvRefuseReason, false)

            // showType 0 goes to bindReceivedApply, 1 to bindSentApply and 2 to bindInvitation;
            // for any other value no binder runs and only the reset above applies.
            when (applyInfo.showType) {
                0 -> {
                    bindReceivedApply(applyInfo)
                }
                1 -> {
                    bindSentApply(applyInfo)
                }
                2 -> {
                    bindInvitation(applyInfo)
                }
            }
        }

        /**
         * Fills a showType 2 row: avatar and nickname always come from userAvatar and userNick
         * whatever joinType is; joinType picks the description and status picks the rest.
         */
        private fun bindInvitation(applyInfo: AIMGroupApplyInfo) {
            binding.ivAvatar.loadUserAvatar(applyInfo.userAvatar)
            binding.tvNickname.text = applyInfo.userNick

            // 是否曾是群成员
            ViewUtils.setVisible(binding.tvOldMark, applyInfo.isOldMember)
            // The former-member label is written only when it is shown, wrapped in square
            // brackets, so a resource text T appears as "[T]".
            if (applyInfo.isOldMember) {
                binding.tvOldMark.text = "[${
                    StringUtils.getString(R.string.LeagueManagement_ProfilePage_ThisUserUsedToJoinGroup_Resident_General)
                }]"
            }

            // joinType 0 formats with userNick and groupName, 1 adds inviteUserNick as the first
            // argument, and any other value falls back to the same text bindSentApply always uses.
            when (applyInfo.joinType) {
                // 受邀申请进群
                0 -> {
                    binding.tvDesc.text = StringUtils.getFormatString(
                        R.string.PublicComponents_GroupVerification_YouReceiveInvitationJoin_Message_General,
                       applyInfo.userNick, applyInfo.groupName
                    )
                }
                // 他人邀请进群
                1 -> {
                    binding.tvDesc.text = StringUtils.getFormatString(
                        R.string.PublicComponents_GroupVerification_OthersInvitation_Message_General,
                        applyInfo.inviteUserNick, applyInfo.userNick, applyInfo.groupName
                    )
                }
                else -> {
                    binding.tvDesc.text = StringUtils.getFormatString(
                        R.string.PublicComponents_GroupVerification_YouSendInvitation_Message_General,
                       applyInfo.userNick, applyInfo.groupName
                    )
                }
            }

            // A status outside the listed values matches no branch, so buttons, status label and
            // reason keep their hidden state from the reset.
            when (applyInfo.status) {
                // 待管理员审核
                AIMGroupApplyStatus.WAIT_FOR_ADMIN.typeValue -> {
                    // Only in this branch of bindInvitation do the buttons appear; both handlers
                    // pass this record to actionListener.
                    ViewUtils.setVisible(binding.tvAgree, true)
                    ViewUtils.setVisible(binding.tvRefuse, true)
                    binding.tvAgree.setOnClickListener {
                        onInviteAgreeClick(applyInfo, it)
                    }
                    binding.tvRefuse.setOnClickListener {
                        onInviteRefuseClick(applyInfo, it)
                    }
                }
                // 待用户审核
                AIMGroupApplyStatus.WAIT_FOR_USER.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    // Every status label here is set disabled except the JOINED one.
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Wait_Message_General)
                }
                // 已加入群
                AIMGroupApplyStatus.JOINED.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    // JOINED is the only status here that leaves tvStatus enabled; joinType 0
                    // picks the HavePassed text and any other joinType the HaveAgreed text.
                    binding.tvStatus.isEnabled = true

                    if (applyInfo.joinType == 0) {
                        binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HavePassed_Message_General)
                    } else {
                        binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HaveAgreed_Overview_General)
                    }
                }
                // 管理员拒绝
                AIMGroupApplyStatus.REJECTED_BY_ADMIN.typeValue -> {
                    // The reason line appears only for a non-empty rejectMsg and has no fallback
                    // text, unlike the REJECTED_BY_USER branch below.
                    ViewUtils.setVisible(binding.tvRefuseReason, !applyInfo.rejectMsg.isNullOrEmpty())
                    binding.tvRefuseReason.text = StringUtils.getFormatString(
                        R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                        applyInfo.rejectMsg
                    )

                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
                }
                // 用户拒绝
                AIMGroupApplyStatus.REJECTED_BY_USER.typeValue -> {
                    // The reason line is always shown: a null or empty rejectMsg falls back to a
                    // message formatted with userNick, otherwise rejectMsg is quoted in the
                    // refuse-reason format.
                    ViewUtils.setVisible(binding.tvRefuseReason, true)
                    binding.tvRefuseReason.text =
                        if (applyInfo.rejectMsg.isNullOrEmpty()) StringUtils.getFormatString(
                            R.string.PublicComponents_GroupVerification_YourInvitationFail_Overview_General,
                            applyInfo.userNick
                        ) else StringUtils.getFormatString(
                            R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                            applyInfo.rejectMsg
                        )

                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
                }
                // 过期
                AIMGroupApplyStatus.EXPIRED.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_OutOfDate_BtnTitle_General)
                }
                //  无效
                AIMGroupApplyStatus.INVALID.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.Invalid)
                }
            }
        }

        /**
         * Fills a showType 1 row: it never shows buttons or the former-member label, and its
         * description is always the YouSendInvitation text with userNick and groupName, whatever
         * joinType is.
         */
        private fun bindSentApply(applyInfo: AIMGroupApplyInfo) {
            binding.ivAvatar.loadUserAvatar(applyInfo.userAvatar)
            binding.tvNickname.text = applyInfo.userNick

            binding.tvDesc.text = StringUtils.getFormatString(
                R.string.PublicComponents_GroupVerification_YouSendInvitation_Message_General,
                applyInfo.userNick, applyInfo.groupName
            )

            when (applyInfo.status) {
                // 待用户审核
                AIMGroupApplyStatus.WAIT_FOR_USER.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Wait_Message_General)
                }

                // 用户拒绝
                AIMGroupApplyStatus.REJECTED_BY_USER.typeValue -> {
                    // Same fallback rule as in bindInvitation: the reason is always visible and
                    // uses the userNick message when rejectMsg is null or empty.
                    ViewUtils.setVisible(binding.tvRefuseReason, true)
                    binding.tvRefuseReason.text = if (applyInfo.rejectMsg.isNullOrEmpty()) {
                        StringUtils.getFormatString(
                            R.string.PublicComponents_GroupVerification_YourInvitationFail_Overview_General,
                            applyInfo.userNick
                        )
                    } else {
                        StringUtils.getFormatString(
                            R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                            applyInfo.rejectMsg
                        )
                    }

                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
                }
                // 过期
                AIMGroupApplyStatus.EXPIRED.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_OutOfDate_BtnTitle_General)
                }

                //  无效
                AIMGroupApplyStatus.INVALID.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.Invalid)
                }

                else -> {
                    // Any status not listed above, such as WAIT_FOR_ADMIN, JOINED or
                    // REJECTED_BY_ADMIN, lands here and shows the enabled HaveAgreed label; this
                    // is the only binder with a catch-all branch.
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = true
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HaveAgreed_Overview_General)
                }
            }
        }

        /**
         * Fills a showType 0 row; here joinType picks whose avatar and name are shown, and only
         * WAIT_FOR_USER offers the buttons, wired to the apply handlers.
         */
        private fun bindReceivedApply(
            applyInfo: AIMGroupApplyInfo
        ) {
            // 是否曾是群成员
            ViewUtils.setVisible(binding.tvOldMark, applyInfo.isOldMember)
            // Uses a different former-member string than bindInvitation, with the same bracket
            // wrapping.
            if (applyInfo.isOldMember) {
                binding.tvOldMark.text = "[${
                    StringUtils.getString(R.string.LeagueManagement_ProfilePage_UsedToJoinGroup_Resident_General)
                }]"
            }

            // “我申请进群”
            if (applyInfo.joinType == 0) {
                // joinType 0 shows the record's own user; any other value shows the inviter's
                // avatar and name and formats the description with inviteUserNick.
                binding.ivAvatar.loadUserAvatar(applyInfo.userAvatar)
                binding.tvNickname.text = applyInfo.userNick

                binding.tvDesc.text = StringUtils.getFormatString(
                    R.string.PublicComponents_GroupVerification_YouApplyForJoiningGroup_Message_General,
                    applyInfo.groupName
                )
            }
            // “邀请我进群”
            else {
                binding.ivAvatar.loadUserAvatar(applyInfo.inviteUserAvatar)
                binding.tvNickname.text = applyInfo.inviteUserNick

                binding.tvDesc.text = StringUtils.getFormatString(
                    R.string.PublicComponents_GroupVerification_YouReceiveInvitation_Message_General,
                    applyInfo.inviteUserNick, applyInfo.groupName
                )
            }

            // As in bindInvitation, an unlisted status leaves the reset state; WAIT_FOR_ADMIN here
            // gives only a disabled waiting label, not buttons.
            when (applyInfo.status) {
                // 待管理员审核
                AIMGroupApplyStatus.WAIT_FOR_ADMIN.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Wait_Message_General)
                }
                // 待用户审核
                AIMGroupApplyStatus.WAIT_FOR_USER.typeValue -> {
                    // Buttons appear for WAIT_FOR_USER in this binder, the reverse of
                    // bindInvitation, where that status only shows a waiting label.
                    ViewUtils.setVisible(binding.tvAgree, true)
                    ViewUtils.setVisible(binding.tvRefuse, true)
                    binding.tvAgree.setOnClickListener {
                        onApplyAgreeClick(applyInfo, it)
                    }
                    binding.tvRefuse.setOnClickListener {
                        onApplyRefuseClick(applyInfo, it)
                    }
                }
                // 已加入群
                AIMGroupApplyStatus.JOINED.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = true
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_HavePassed_Message_General)
                }
                // 管理员拒绝
                AIMGroupApplyStatus.REJECTED_BY_ADMIN.typeValue -> {
                    // For an admin rejection the reason line is always shown: a null or empty
                    // rejectMsg gives the default reason text, otherwise rejectMsg is quoted.
                    ViewUtils.setVisible(binding.tvRefuseReason, true)
                    binding.tvRefuseReason.text = if (applyInfo.rejectMsg.isNullOrEmpty()) {
                        StringUtils.getString(R.string.PublicComponents_GroupVerification_DefaultRefuseReason_Message_General)
                    } else {
                        StringUtils.getFormatString(
                            R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                            applyInfo.rejectMsg
                        )
                    }

                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
                }
                // 我拒绝
                AIMGroupApplyStatus.REJECTED_BY_USER.typeValue -> {
                    // The rules flip relative to the admin case: the reason shows only for a
                    // non-empty rejectMsg and has no fallback text.
                    ViewUtils.setVisible(binding.tvRefuseReason, !applyInfo.rejectMsg.isNullOrEmpty())
                    binding.tvRefuseReason.text = StringUtils.getFormatString(
                        R.string.PublicComponents_GroupVerification_RefuseReason_Message_General,
                        applyInfo.rejectMsg
                    )

                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_Refuse_Message_General)
                }
                // 过期
                AIMGroupApplyStatus.EXPIRED.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.PublicComponents_GroupVerification_OutOfDate_BtnTitle_General)
                }
                //  无效
                AIMGroupApplyStatus.INVALID.typeValue -> {
                    ViewUtils.setVisible(binding.tvStatus, true)
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.setText(R.string.Invalid)
                }
            }
        }

        /**
         * The four handlers differ only in the boolean: both agree handlers send true and both
         * refuse handlers send false, so the listener can tell invite taps from apply taps only
         * through the record it receives, for example its showType.
         */
        private fun onInviteAgreeClick(
            applyInfo: AIMGroupApplyInfo,
            it: View
        ) {
            actionListener?.invoke(applyInfo, true)
        }

        private fun onInviteRefuseClick(
            applyInfo: AIMGroupApplyInfo,
            it: View
        ) {
            actionListener?.invoke(applyInfo, false)
        }

        private fun onApplyAgreeClick(
            applyInfo: AIMGroupApplyInfo,
            it: View
        ) {
            actionListener?.invoke(applyInfo, true)
        }

        private fun onApplyRefuseClick(
            applyInfo: AIMGroupApplyInfo,
            it: View
        ) {
            actionListener?.invoke(applyInfo, false)
        }
    }

}
