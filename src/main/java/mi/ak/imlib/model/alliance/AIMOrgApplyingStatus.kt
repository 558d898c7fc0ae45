/*
 * Four states coded 1 to 4 in typeValue; no member uses 0.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgApplyingStatus(val typeValue: Int) {
    WAIT_APPLY(1),
    DISBAND(2),
    EXPIRED(3),
    JOINED(4),
}
