package sdk.im.alliance.ui.member.add

import androidx.lifecycle.Observer
import app.uicore.util.BannerActions
import app.uicore.util.StringUtils
import mi.ak.auialliance.R
import mi.ak.auialliance.groupSetting.memberlist.add.AUIAddGroupMemberActivity

/** Words the group's invitation code as the link text the invitation-code page copies. */
class InviteCodeObserver(private val activity: AUIAddGroupMemberActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        value ?: return
        activity.viewModel.inviteLink.value = StringUtils.format(
            R.string.GroupManagement_GroupInvitationCode_CopyGroupLink_Link_General, BannerActions.encode(value), value)
    }
}
