/*
 * Copies each loaded list of candidate members into the add-admin view model's memberList.
 */
package app.core.alliance.group.admin.fragment

import androidx.lifecycle.Observer
import mi.ak.auialliance.groupSetting.groupAdmin.fragment.AUIGroupAdminAddFragment
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The loaded candidates become the list to pick from. */
class CandidatesObserver(private val fragment: AUIGroupAdminAddFragment) : Observer<List<AIMGroupMemberInfo>> {

    override fun onChanged(value: List<AIMGroupMemberInfo>) {
        // Setting value directly, unlike postValue, has to happen on the main thread.
        fragment.adminViewModel.memberList.value = value
    }
}
