/*
 * Hands each new list of pickable members to the fragment's vertical adapter, which replaces all
 * its rows.
 */
package app.core.alliance.group.admin.fragment

import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminAddFragment
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** Lists the members one may pick. */
class MemberListObserver(private val fragment: AUIGroupAdminAddFragment) : Observer<List<AIMGroupMemberInfo>> {

    override fun onChanged(value: List<AIMGroupMemberInfo>) {
        fragment.verticalAdapter.setData(value)
    }
}
