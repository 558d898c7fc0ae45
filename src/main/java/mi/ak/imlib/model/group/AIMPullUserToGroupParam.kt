/*
 * Carries organization and group ids with a required, non-null list of invitees.
 */
package mi.ak.imlib.model.group

data class AIMPullUserToGroupParam(
    val orgId: String,
    val groupId: String,
    val inviteUserList: List<InviteUserInfo>
)
