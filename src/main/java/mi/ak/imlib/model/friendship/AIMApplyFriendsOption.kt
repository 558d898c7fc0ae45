/*
 * Immutable options where remark defaults to null and all other arguments must be passed.
 */
package mi.ak.imlib.model.friendship

data class AIMApplyFriendsOption(
    val orgId: String?,
    val remark: String? = null,
    val msg: String?,
    val userFriendId: String?,
    val groupId: String?
)
