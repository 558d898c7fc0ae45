/*
 * Immutable snapshot of the admin role's headcount and permission flags for an organization,
 * Serializable so it can be stored or passed as one object.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIMOrgManagerControlPermission(
        val count: Int, //当前管理员人数
        val isEdit: Boolean, //是否可以修改组织信息
        val isCreateGroup: Boolean, //是否可以创建分组
        val isManageMember: Boolean,    //是否可以管理全员
        val isManageGroup: Boolean, //是否可以管理分组
        val isRobotReply: Boolean,  //是否可以配置机器人自动回复
        val isManageRobot: Boolean, //是否可以管理机器人
) : Serializable
