package app.core.alliance.member.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mi.ak.imlib.model.group.AIMGroupMemberInfo

/** The members offered to become admins and the ones picked so far. */
class GroupAdminAddViewModel : ViewModel() {
    val memberList = MutableLiveData<List<AIMGroupMemberInfo>>()
    val selectedMembers = MutableLiveData<List<AIMGroupMemberInfo>>(emptyList())

    fun isSelected(member: AIMGroupMemberInfo) = selectedMembers.value.orEmpty().any { it.userId == member.userId }

    /** Picks the member, or drops it when already picked */
    fun toggle(member: AIMGroupMemberInfo) {
        val now = selectedMembers.value.orEmpty()
        selectedMembers.value = if (isSelected(member)) now.filter { it.userId != member.userId } else now + member
    }
}
