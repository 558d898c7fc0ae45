package mi.ak.imlib.model.alliance

// 联盟群聊申请状态枚举
enum class AIMGroupApplyingStatus(val typeValue: Int) {
    /**
     * Codes 0 to 3 match the applyStatus notes in AIMOrgApplyOverviewInfo.
     */
    NO_NEED(0),     // 无需申请
    WAITING(1),     // 申请已提交，等待验证
    REJECTED(2),    // 申请被拒绝
    EXPIRED(3)      // 申请已失效
}
