package mi.ak.imlib.model.alliance

/**
 * Entries have no explicit codes, so reordering them changes each ordinal.
 */
enum class AIMOrgApplyStatus{
    WAIT_FOR_ADMIN,  //待管理员审核
    JOINED,          //已进群
    REJECTED_BY_ADMIN, //管理员已拒绝
    EXPIRED,           //已失效
    INVALID,
}
