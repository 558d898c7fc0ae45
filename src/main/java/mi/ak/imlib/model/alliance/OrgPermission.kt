package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

/**
 * @Description 联盟权限
 */
@Keep
data class OrgPermission(
    val isCreateGroup: Boolean = false,
    val isVisitOrgStatistic: Boolean, // 是否能够访问联盟统计信息
    val isManageOrg: Boolean, // 是否能够修改联盟
    val isManageMember: Boolean, // 是否能够管理联盟成员
    val isManageGroup: Boolean, // 是否能够管理联盟群组
    val isMemberShareFriendCode: Boolean, // 成员是否能够分享好友码
    val isManageOrgBlackList: Boolean, // 是否能够管理联盟黑名单
    val isManageRobot: Boolean, // 是否能够管理机器人
    val isRobotReply: Boolean, // 是否允许机器人回复
) : Serializable
