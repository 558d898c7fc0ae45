/*
 * Twelve status codes running from -1 to 10; MINE alone is negative, FRD is 0.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgFrdStatus(val typeValue: Int) {
    MINE(-1),
    FRD(0),
    BLOCKED(1),
    DELETED(2),
    NOT_FRD(3),
    APPLY(4),
    WITHDRAW(5),
    PERMISSION_DENIED_BY_GROUP(6),
    BANNED(7),
    ORG_EXPIRED(8),
    QUIT_ORG(9),
    PERMISSION_DENIED_BY_ORG(10)
}
