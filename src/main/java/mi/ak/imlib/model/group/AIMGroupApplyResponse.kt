package mi.ak.imlib.model.group

/** The requests to join groups and how many of them are unread. */
class AIMGroupApplyResponse {
    var applyList: List<AIMGroupApplyInfo>? = null
    var unreadCount: Int = 0
}
