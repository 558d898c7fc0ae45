package mi.ak.imlib.model.group

/**
 * 当前群状态，处理后禁用底层用户收发。
 *
 */
enum class AIMGroupStatus(val value: Int) {
    /**
     * Only 0 means normal; per the header, every other status disables sending and receiving.
     */
    GROUP_STATUS_NORMAL(0), //正常
    GROUP_STATUS_DISBANDED(1), //群已解散
    GROUP_STATUS_FORBID(2), //群被禁止
    GROUP_STATUS_ORG_FORBID(3), //集体被禁止
    GROUP_STATUS_ORG_EXPIRE(4), //集体过期
    GROUP_STATUS_ORG_BLOCKED(5) //群组屏蔽
}
