package app.core.alliance.group.admin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The group admins page: its group, the admins, the members who may become admins, and errors to show. */
class GroupAdminViewModel : ViewModel() {
    var groupId: String? = null
    val adminList = MutableLiveData<List<AIMGroupMemberInfo>>()
    val candidates = MutableLiveData<List<AIMGroupMemberInfo>>()
    val errors = MutableLiveData<String?>()

    fun hasGroupId() = !groupId.isNullOrEmpty()
}
