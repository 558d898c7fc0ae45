/*
 * Holds the owner role's headcount and permission flags, Serializable as one value. Of the three
 * role permission classes, only this one has the statistics flag.
 */
package mi.ak.imlib.model.alliance

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AIMOrgOwnerControlPermission(
        val count: Int,//当前群主人数
        val isEdit: Boolean,    //是否可以修改组织信息
        val isCreateGroup: Boolean, //是否可以创建分组
        val isVisitOrgStatistic: Boolean,  //是否可以访问组织统计
        val isManageMember: Boolean,    //是否可以管理全员
        val isManageGroup: Boolean, //是否可以管理分组
        val isRobotReply: Boolean,  //是否可以配置机器人自动回复
        val isManageRobot: Boolean, //是否可以管理机器人
) :Serializable
