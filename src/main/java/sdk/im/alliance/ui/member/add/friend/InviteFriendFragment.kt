package sdk.im.alliance.ui.member.add.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import friendlist.FriendListFragment
import memberlist.add.vm.FriendListViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.widget.AUITitleBar
import sdk.im.alliance.ui.member.add.model.AddGroupMemberViewModel

/**
 * The add-member tab that invites friends: the friend picker of AUIFriendListActivity for this
 * group; the activity's title button sends the invitation.
 */
class InviteFriendFragment : Fragment() {

    private val group by activityViewModels<AddGroupMemberViewModel>()
    private val friends by activityViewModels<FriendListViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        friends.setOrgAndGroup(group.orgId, group.groupId)
        return FrameLayout(requireContext()).apply { id = R.id.fl_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the word only: the activity shows the button while this tab is chosen.
        requireActivity().findViewById<AUITitleBar>(R.id.title_bar).binding.rightText.setText(R.string.Confirm)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(R.id.fl_container, FriendListFragment.newInstance()).commit()
        }
    }
}
