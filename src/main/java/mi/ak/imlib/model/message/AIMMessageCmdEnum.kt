package mi.ak.imlib.model.message

/**
 * Values are sparse and unordered, so look up by value, never by ordinal.
 */
enum class AIMMessageCmdEnum(val value: Int) {
    CMD_ORG_APPLY(312), //组织
    CMD_FRD_APPLY(200), //好友申请
    CMD_GROUP_APPLY(100), //群申请
    CMD_SYS(403),   // 系统消息
}
