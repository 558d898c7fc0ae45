/*
 * Carries a group's identity, display fields and notice plus the user's avatar and nickname.
 */
package mi.ak.imlib.model.group

data class AIMGroupActivateInfo(
    var orgId: String?,
    var groupId: String?,
    var groupName: String?,
    var groupAvatar: String?,
    var groupType: Int,
    var groupTemplate: Int, // 群模板（0：运营群；1：办公群；2：畅聊群）
    var groupNotice: String?,
    var userAvatar: String?,
    var userNick: String?
)
