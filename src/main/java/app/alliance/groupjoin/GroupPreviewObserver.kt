/*
 * Fills the overview screen from each AIMGroupOverview it observes and rewires the Join button
 * each time, so the latest overview always supplies the group type.
 */
package app.alliance.groupjoin

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import alliance.ui.binding.AuigroupFragmentAllianceAndGroupOvBinding
import app.alliance.groupjoin.overview.AUIGroupAndAllianceOverviewViewModel
import mi.ak.auialliance.R
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOVFragment
import mi.ak.auialliance.groupJoin.AUIGroupJoinSetVestActivity
import mi.ak.imlib.model.group.AIMGroupOverview

/** Shows the fetched group preview: name, number, description, member count and admins; Join opens the join screen. */
class GroupPreviewObserver(private val fragment: AUIGroupAndAllianceOVFragment) : Observer<AIMGroupOverview?> {

    override fun onChanged(value: AIMGroupOverview?) {
        // A null overview leaves the screen as it was.
        val overview = value ?: return
        val binding = fragment.binding as AuigroupFragmentAllianceAndGroupOvBinding
        binding.groupOvName.text = overview.groupName
        binding.groupOvNo.text = overview.groupNo
        binding.groupOvDesc.text = overview.groupDesc
        binding.groupOvMemberNum.text = fragment.getString(R.string.group_ov_member_num, overview.memberNum)
        // A missing admin list shows as empty text, and two admins show as their nicknames joined
        // by the ideographic comma.
        binding.groupOvAdmins.text = overview.admins.orEmpty().joinToString("、") { it.showNick() }
        binding.groupOvJoin.setOnClickListener {
            // The group id is read at click time from the activity-scoped view model, not from the
            // overview; if it is still null, the click does nothing.
            val groupId = ViewModelProvider(fragment.requireActivity())[AUIGroupAndAllianceOverviewViewModel::class.java].groupId
            AUIGroupJoinSetVestActivity.start(fragment.requireContext(), groupId ?: return@setOnClickListener, overview.groupType)
        }
    }
}
