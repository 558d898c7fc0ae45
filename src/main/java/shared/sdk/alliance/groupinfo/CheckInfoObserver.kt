/*
 * Fills the check-info screen's views from each non-null group value, including the admin list
 * adapter.
 */
package shared.sdk.alliance.groupinfo

import androidx.lifecycle.Observer
import mi.ak.auialliance.R
import mi.ak.auialliance.groupCheckInfo.AUIGroupCheckInfoActivity
import mi.ak.imlib.model.group.AIMGroupInfo

/** Shows the group's name, number, description, member count and its admins. */
class CheckInfoObserver(private val activity: AUIGroupCheckInfoActivity) : Observer<AIMGroupInfo?> {

    override fun onChanged(value: AIMGroupInfo?) {
        // A null value leaves the screen unchanged.
        val info = value ?: return
        val binding = activity.mBinding
        binding.groupCheckInfoName.text = info.groupName
        binding.groupCheckInfoNo.text = info.groupNo
        binding.groupCheckInfoDesc.text = info.groupDesc
        // The member count is formatted into the group_ov_member_num string.
        binding.groupCheckInfoMemberNum.text = activity.getString(R.string.group_ov_member_num, info.memberNum)
        (binding.groupAdminRv.adapter as GroupAdminAdapter).setData(info.adminStr.orEmpty())
    }
}
