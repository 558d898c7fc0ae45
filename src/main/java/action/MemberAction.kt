package action

/** What can be done to one group member from the member list's menu; menu items store the ordinal. */
enum class MemberAction {
    Management,
    UndoManagement,
    Remove,
    Resident,
    AddFriend,
    DeleteFriend
}
