package mi.ak.imlib.model.group

/**
 * 群关系状态
 *
 */
enum class AIMGroupRelationStatus(val value: Int) {
    /**
     * Each value equals its constant's ordinal, so reordering the constants breaks that match.
     */
    GROUP_RELATION_STATUS_IN(0), //在群中
    GROUP_RELATION_STATUS_NOT_IN(1), //不在群中
    GROUP_RELATION_STATUS_PENDING(2), //待处理
    GROUP_RELATION_STATUS_BLOCKED(3) //屏蔽中
}
