package mi.ak.imlib.model.friendship

/** The friend requests shown to the user and how many of them are unread. */
class AIMFriendApplyResponse {
    var applyList: List<AIMApplyFriendInfo>? = null
    var unreadCount: Int = 0
}
