/*
 * Hosts the group member list screen: it inflates its layout, names the container used for
 * fragments, and copies the group and alliance ids from the launching intent into an
 * activity-scoped view model that its fragments can read.
 */
package mi.ak.auialliance.groupSetting.memberlist

import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import sdk.im.alliance.databinding.ActivityGroupMemberListBinding
import sdk.im.alliance.ui.member.list.GroupMemberViewModel
import mi.ak.auialliance.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

class AUIGroupMemberListActivity : AUIBaseViewBindingActivity<ActivityGroupMemberListBinding>() {

    private val viewModel by viewModels<GroupMemberViewModel>()

    override fun getFragmentContainerId() = R.id.group_member_list_activity_fragment_container

    override fun createViewBinding(): ViewBinding {
        return ActivityGroupMemberListBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    override fun initView() {
        // getStringExtra returns null when an extra is absent, so either id can end up null in the
        // view model.
        viewModel.groupId = intent.getStringExtra("group_id")
        viewModel.allianceId = intent.getStringExtra("alliance_id")
    }
}
