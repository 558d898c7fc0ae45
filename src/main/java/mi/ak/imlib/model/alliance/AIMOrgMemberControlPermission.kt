/*
 * Holds the ordinary member role's headcount and permission flags, Serializable as one value. It
 * has a friend-invite sharing flag but no member or group management flags.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIMOrgMemberControlPermission(
        val count: Int, //当前普通成员人数
        val isEdit: Boolean, //是否可以修改组织信息
        val isCreateGroup: Boolean, //是否可以创建分组
        val isMemberShareFriendCode: Boolean,    //是否可以成员好友邀请函分享
        val isRobotReply: Boolean,  //是否可以配置机器人自动回复
        val isManageRobot: Boolean, //是否可以管理机器人
) :Serializable
