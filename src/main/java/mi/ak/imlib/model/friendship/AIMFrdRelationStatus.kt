/*
 * Relationship states with Int codes, where -1 marks oneself and 0 to 3 mark relations with
 * others.
 */
package mi.ak.imlib.model.friendship

enum class AIMFrdRelationStatus (val value: Int)
{
    FRD_RELATION_STATUS_MINE(-1),               // 我自己
    FRD_RELATION_STATUS_FRD(0),                 // 我的好友
    FRD_RELATION_STATUS_NOT_FRD(1),             // 非好友
    FRD_RELATION_STATUS_APPLY_FRD(2),           // 好友申请
    FRD_RELATION_STATUS_BLOCKED(3)              // 屏蔽好友
}
