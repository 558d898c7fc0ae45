package mi.ak.imlib.model.group

/*
    获取上一次操作的群申请权限
*/
enum class AIMGroupApplyStatus(val typeValue: Int) {

    /**
     * 待管理员 等待管理员审核。
     */
    WAIT_FOR_ADMIN(0),

    /**
     * 待用户 管理员同意后，等待用户确认
     */
    WAIT_FOR_USER(1),

    /**
     * 已加入 用户确认后，被拉入群成功
     */
    JOINED(2),

    /**
     * 申请被拒 被管理员拒绝
     */
    REJECTED_BY_ADMIN(3),

    /**
     * 用户取消 管理员同意后，用户拒绝
     */
    REJECTED_BY_USER(4),
    /**
     * 申请过期 不作任何处理，申请将不可操作
     */
    EXPIRED(5),

    /**
     * 申请无效 不作任何处理，普通成员也不可申请。申请被管理员删除后，对申请人显示为无效
     */
    INVALID(6)
}
