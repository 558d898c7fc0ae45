package mi.ak.imlib.model.group

/**
 * No lookup from Int is defined, so callers must handle codes outside 0 to 5.
 */
enum class AIMGroupFrdStatus(val typeValue: Int) {
    UNKNOWN(0), // 未知
    MINE(1), // 我自己
    FRD(2), // 好友
    NOT_FRD(3), // 非好友
    APPLY(4), // 申请
    WITHDRAW(5) // 撤回申请
}
