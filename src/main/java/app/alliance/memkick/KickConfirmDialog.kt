/*
 * A bottom-anchored dialog that asks the user to confirm removing the selected alliance members,
 * built from two fragment arguments: the owner flag and the selected member list. initView writes
 * a prompt whose counts depend on the owner flag and on the selected members' roles, and fills a
 * two-option reason list. Confirm passes the chosen reason and the blacklist checkbox state to
 * onConfirm and then dismisses. The caller has to set onConfirm, or confirming only closes the
 * dialog.
 */
package app.alliance.memkick

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import alliance.ui.binding.KickMemberBinding
import app.args.fragmentArg
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import ui.dialog.BaseBindingDialog

class KickConfirmDialog : BaseBindingDialog<KickMemberBinding>() {
    /**
     * Called with (first reason option is checked, blacklist checkbox is checked). If it is null,
     * confirm only dismisses.
     */
    var onConfirm: ((Boolean, Boolean) -> Unit)? = null
    private var isOwner by fragmentArg<Boolean>()
    private var selectedDataList by fragmentArg<List<AIMOrgUserSearchInfo>>()

    private val kickReasons = listOf(
        R.string.LeagueManagement_MemberManagement_KickMemberAlertOp1_Popup_General,
        R.string.LeagueManagement_MemberManagement_KickMemberAlertOp2_Popup_General,
    )

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // For an owner, only entries whose role is not owner are counted. For example, 3 selected
        // with one owner formats the prompt with 2.
        if (isOwner) {
            binding.contentTv.text = StringUtils.getFormattedString(R.string.LeagueManagement_MemberManagement_KickMemberAlert_Popup_General, selectedDataList.filter { it.role != AIMOrgRole.ORG_OWNER.typeValue }.size)
        } else {
            // For a non-owner, when no selected entry is an admin or owner, the plain prompt
            // counts the whole selection.
            if (selectedDataList.count { it.role == AIMOrgRole.ORG_ADMIN.typeValue ||
                    it.role == AIMOrgRole.ORG_OWNER.typeValue } == 0) {
                binding.contentTv.text = StringUtils.getFormattedString(R.string.LeagueManagement_MemberManagement_KickMemberAlert_Popup_General,selectedDataList.size)
            }else {
                // Otherwise a second prompt takes two numbers: members without a manager role,
                // then admins plus owners. For example, 5 selected with 2 admins gives 3 and 2.
                binding.contentTv.text = StringUtils.getFormattedString(R.string.LeagueManagement_MemberManagement_KickMemberAlertWithMgr_Popup_General,
                    selectedDataList.size - selectedDataList.count { it.role == AIMOrgRole.ORG_ADMIN.typeValue ||
                            it.role == AIMOrgRole.ORG_OWNER.typeValue }, selectedDataList.count { it.role == AIMOrgRole.ORG_ADMIN.typeValue ||
                            it.role == AIMOrgRole.ORG_OWNER.typeValue })
            }
        }
        // The second argument 0 goes with the reason list. afterViewInit treats checkedIndex 0 as
        // the first reason.
        binding.radioList.setDataIds(kickReasons, 0)

    }

    override fun afterViewInit() {
        binding.cancelConfirmLayout
            .setOnConfirmClickListener {
                // The first flag is true only while the first reason is checked, so any other
                // index reports false.
                onConfirm?.invoke(binding.radioList.checkedIndex == 0, binding.inputOrgBlacklistCheckbox.isChecked())
                dismiss()
            }
            .setOnCancelClickListener {
                dismiss()
            }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): KickMemberBinding {
        return KickMemberBinding.inflate(inflater, container, false)
    }

    override fun getGravity() = Gravity.BOTTOM
}
