package sdk.im.alliance.ui.member.add

import android.view.View
import androidx.lifecycle.ViewModelProvider
import memberlist.add.vm.FriendListViewModel
import mi.ak.auialliance.groupSetting.memberlist.add.AUIAddGroupMemberActivity

/** The invite-friend tab's confirm: invites the chosen friends; with none chosen nothing is sent. */
class RightButtonClickListener(private val activity: AUIAddGroupMemberActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val friends = ViewModelProvider(activity)[FriendListViewModel::class.java]
        if (friends.getSelectedFriends().isNotEmpty()) friends.confirmInvite(true)
    }
}
