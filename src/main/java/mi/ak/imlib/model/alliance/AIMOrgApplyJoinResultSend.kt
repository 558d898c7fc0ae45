/*
 * Three result states, each tied to integer typeValue 1 to 3.
 */
package mi.ak.imlib.model.alliance

enum class AIMOrgApplyJoinResultSend(val typeValue: Int) {
    OK(1),
    WAIT_VERIFY(2),
    DISBAND(3)
}
