/*
 * Keeps the selected group members and the last member acted on as LiveData for a member selection
 * screen.
 */
package app.alliance.memberselect

import androidx.lifecycle.MutableLiveData
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import base.BaseViewModel

class GroupMemberSelectionViewModel : BaseViewModel() {
    var selectedMembers = MutableLiveData<MutableSet<AIMGroupMemberInfo>>()
    var currentMember = MutableLiveData<AIMGroupMemberInfo>()

    fun addSelectedMember(member: AIMGroupMemberInfo?) {
        member ?: return

        // With no set yet, a new one is created already holding member, so the add below changes
        // nothing for it.
        val tempSet = selectedMembers.value ?: mutableSetOf(member)
        tempSet.apply {
            add(member)
        }

        // The same set, mutated in place, is reassigned so that observers are notified.
        selectedMembers.value = tempSet
    }

    fun removeSelectedMember(member: AIMGroupMemberInfo?) {
        member ?: return
        selectedMembers.value?.apply {
            // Only a member that is in the set triggers a removal and a notification.
            if(this.contains(member)) {
                this.remove(member)
                selectedMembers.value = this
            }
        }
    }
}
