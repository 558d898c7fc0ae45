/*
 * Serializable data class for one group member's identity, role and friendship codes, with helpers
 * that turn these integer codes into admin, owner, friend and self checks and pick a nickname to
 * show. isAtAll and isSelected are declared in the body, so the data-class equals, hashCode and
 * copy ignore them.
 */
package mi.ak.imlib.model.group

import java.io.Serializable

import mi.ak.imlib.model.alliance.AIMOrgFrdStatus

/**
 * 班级群成员信息
 *
 */
data class AIMGroupMemberInfo(
    val orgId: String = "",
    val groupId: String = "",
    val userId: String = "",
    val userNick: String? = null, // 用户昵称
    val avatar: String? = null,  // 用户头像
    val role: Int = 0,  // 用户身份
    var frdStatus: Int? = null,  // 0-我，1-我的好友，2-非好友
    var userFriendStatus: Int? = null,  // 添加好友状态：0-未添加，1-已添加
    val friendMsg: String? = null,  // 申请入群/好友留言
    val orgNick: String? = null, // 机构群昵称(圈子)
    val showName: String? = null // 显示的名称
) : Serializable {

    /**
     * 是否是管理员
     */
    fun isAdmin(): Boolean {
        // Owners also count as admins, so this is true for either role.
        return AIMGroupUserRole.ROLE_ADMINISTRATOR.isSame(role) || AIMGroupUserRole.ROLE_OWNER.isSame(role)
    }

    /**
     * 显示的名称
     */
    fun showNick(): String {
        // A null or empty userNick falls back to orgNick, then to an empty string.
        return if (userNick.isNullOrEmpty()) {
            orgNick ?: ""
        } else {
            userNick
        }
    }

    /**
     * Either status field matching the FRD code is enough.
     */
    fun isFriend() = (frdStatus == AIMOrgFrdStatus.FRD.typeValue || userFriendStatus == AIMOrgFrdStatus.FRD.typeValue)

    /**
     * 是否是群主
     */
    fun isOwner(): Boolean {
        return AIMGroupUserRole.ROLE_OWNER.isSame(role)
    }

    /**
     * Only frdStatus is checked; userFriendStatus never marks self.
     */
    fun isSelf() = (frdStatus == AIMOrgFrdStatus.MINE.typeValue)

    /**
     * 是否要@全体成员
     */
    var isAtAll: Boolean = false

    /**
     * 是否选中
     */
    var isSelected: Boolean = false

    companion object {

        const val memberInfoKey = "memberInfoKey"
        const val AT_ALL_ID = "atAll"
    }
}
