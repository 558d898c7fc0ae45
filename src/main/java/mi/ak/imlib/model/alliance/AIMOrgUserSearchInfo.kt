package mi.ak.imlib.model.alliance

import java.io.Serializable

/**
 * @Description 用户搜索返回结果
 */
data class AIMOrgUserSearchInfo(
    val userAvatar: String?,
    val userName: String,
    val userNo: String,
    val role: Int,
    val userId: String,
    val userFriendStatus: Int,
    val inviteUserNick: String?,
    val joinTime: Long,
    var isSelected: Boolean = false
) : Serializable
