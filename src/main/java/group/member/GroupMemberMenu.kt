/*
 * Builds the list of actions offered for one group member in an item picker, based on the viewer's
 * permissions and the member's role and friendship. Each item stores a MemberAction ordinal as its
 * index and a string resource as its title, so reordering that enum changes the indices handed to
 * the picker.
 */
package group.member

import action.MemberAction
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import ui.picker.ItemPickerDialog

object GroupMemberMenu {

    fun buildMenuItems(
        canManage: Boolean,
        canRemove: Boolean,
        canAddFriend: Boolean,
        memberInfo: AIMGroupMemberInfo
    ): MutableList<ItemPickerDialog.ItemData> {
        val actions = mutableListOf<ItemPickerDialog.ItemData>()
        // Role actions never apply to oneself. A manager can toggle admin status and remove the
        // member. A remover without management rights may only remove members who are neither
        // owner nor admin.
        if (!memberInfo.isSelf()) {
            if (canManage) {
                if (memberInfo.isAdmin()) {
                    ItemPickerDialog.ItemData().apply {
                        index = MemberAction.UndoManagement.ordinal
                        titleRes = R.string.GroupManagement_GroupMembers_UndoManagement_List_General
                    }.let(actions::add)
                } else {
                    ItemPickerDialog.ItemData().apply {
                        index = MemberAction.Management.ordinal
                        titleRes = R.string.GroupManagement_GroupMembers_SetAsManagement_List_General
                    }.let(actions::add)
                }

                ItemPickerDialog.ItemData().apply {
                    index = MemberAction.Remove.ordinal
                    titleRes = R.string.GroupManagement_GroupMembers_DeleteMember_List_General
                }.let(actions::add)
            } else if (canRemove && !memberInfo.isOwner() && !memberInfo.isAdmin()) {
                ItemPickerDialog.ItemData().apply {
                    index = MemberAction.Remove.ordinal
                    titleRes = R.string.GroupManagement_GroupMembers_DeleteMember_List_General
                }.let(actions::add)
            }
        }
        // The Resident item is added for everyone, including oneself, and it is the only item a
        // self entry gets. For example, a plain non-friend seen by a manager who may add friends
        // yields Management, Remove, Resident and AddFriend.
        ItemPickerDialog.ItemData().apply {
            index = MemberAction.Resident.ordinal
            titleRes = R.string.GroupManagement_GroupSettings_Complaint_Resident_General
        }.let(actions::add)
        if (memberInfo.isSelf()) {
            return actions
        }
        if (memberInfo.isFriend()) {
            ItemPickerDialog.ItemData().apply {
                index = MemberAction.DeleteFriend.ordinal
                titleRes = R.string.GroupManagement_PrivateChattingSettings_Release_List_General
                // Only this delete-friend item sets isFlagged.
                isFlagged = true
            }.let(actions::add)
        } else if (canAddFriend) {
            ItemPickerDialog.ItemData().apply {
                index = MemberAction.AddFriend.ordinal
                titleRes = R.string.GroupManagement_GroupMembers_AddFriend_List_General
            }.let(actions::add)
        }
        return actions
    }

}
