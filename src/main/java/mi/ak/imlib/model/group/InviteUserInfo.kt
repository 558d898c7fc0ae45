/*
 * Wraps one user id, the element type of both invitee lists.
 */
package mi.ak.imlib.model.group

data class InviteUserInfo(
    val userId: String
)
