package mi.ak.imlib.model.group

/**
 * Values 3 to 6 all mean the member is muted, each for a different cause.
 */
enum class AIMGroupJoinStatus(val typeValue: Int) {
    VISITOR(0), //访客
    APPLYING(1), //申请中
    JOINED(2), //已加入
    BANNED_BY_USER(3), //个人原因被禁言
    BANNED_BY_GROUP(4), //群组原因被禁言
    BANNED_BY_ORG(5), //组织原因被禁言
    ORG_EXPIRED(6), //组织过期被禁言
    GROUP_DISBAND(7), //群组解散
}
