/*
 * Three applying states, coded 1 to 3 in typeValue.
 */
package mi.ak.imlib.model.alliance

// 联盟好友申请状态
enum class AIMFrdApplyingStatus(val typeValue: Int) {
    WAITING_FRD(1),
    EXPIRED(2),
    WAITING_ME(3)
}
