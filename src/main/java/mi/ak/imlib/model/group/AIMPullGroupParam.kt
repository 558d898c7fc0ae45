/*
 * Carries an organization id plus an optional group name and optional invitee list.
 */
package mi.ak.imlib.model.group

data class AIMPullGroupParam (
    val orgId: String,
    val groupName: String?,
    val inviteUserList: List<InviteUserInfo>?
)
