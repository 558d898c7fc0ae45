package mi.ak.imlib.model.group

import androidx.annotation.Keep

/**
 * 群概览信息
 */
@Keep
data class AIMGroupOverview(
    var groupName: String,  // 群名称
    var groupAvatar: String?,  // 群头像
    var groupDesc: String?,  // 群描述
    var groupNo: String?,  // 群号
    var admins: MutableList<AIMGroupMemberInfo>? = null,  // 管理员列表
    var groupType: Int,  // 群类型
    var joinStatus: Int,
    var memberNum: Int,  // 群成员数
    var memberNumQuota: Int,  // 群容量
    var space: Long,  // 文件已经使用的空间
    var spaceQuota: Long,  // 文件总空间
    var startTime: Long,  // 生效时间
    var expireTime: Long,  // 失效时间
    var todayJoinMemberNum: Long  // 今日入群人数
)
