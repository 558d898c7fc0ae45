package mi.ak.imlib.model.group

/** The requests to join organisations and how many of them are unread. */
class AIMOrgApplyResponse {
    var applyList: List<AIMOrgApplyInfo>? = null
    var unreadCount: Int = 0
}
