package app.alliance.groupjoin

import androidx.lifecycle.Observer
import alliance.ui.binding.AuigroupFragmentAllianceAndGroupOvBinding
import mi.ak.auialliance.R
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOVFragment
import mi.ak.imlib.model.group.AIMGroupOverview

/** Shows the fetched group preview: name, number, description, member count and admins. */
class GroupPreviewObserver(private val fragment: AUIGroupAndAllianceOVFragment) : Observer<AIMGroupOverview?> {

    override fun onChanged(value: AIMGroupOverview?) {
        val overview = value ?: return
        val binding = fragment.binding as AuigroupFragmentAllianceAndGroupOvBinding
        binding.groupOvName.text = overview.groupName
        binding.groupOvNo.text = overview.groupNo
        binding.groupOvDesc.text = overview.groupDesc
        binding.groupOvMemberNum.text = fragment.getString(R.string.group_ov_member_num, overview.memberNum)
        binding.groupOvAdmins.text = overview.admins.orEmpty().joinToString("、") { it.showNick() }
    }
}
