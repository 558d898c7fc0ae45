package mi.ak.imlib.model.friendship

import androidx.annotation.Keep

/**
 * @className:  AIMFrdProfileInfo
 * @description 好友或流群成员个人信息数据类
 */
@Keep
data class AIMFrdProfileInfo constructor(
    val userId: String,                           // 用户ID
    val userNo: String,                           // 用户账号
    val orgId: String,                            // 企业ID

    val orgNo: String,                            // 企业号

    val groupId: String?,                         // 群ID
    val groupNo: String?,                         // 群gNo
    val groupMineRole: Int?,                      // 群中登录用户角色
    val groupFriendRole: Int?,                    // 群中好友角色
    val userGroupNick: String?,                   // 在群昵称
    val userOrgNick: String,                      // 企业昵称
    val userOrgAvatar: String?,                   // 企业头像

    val remark: String?,                          // 备注

    val profileUserStatus: Int,                   // 用户状态
    val relationStatus: Int,                      // 关系状态，见 AIMFrdRelationStatus
    val joinGroupWay: AIMJoinGrpWay?,             // 加入群的方式

    val oldFriend: Boolean,                       // 是否是历史好友
    val operateType: Int,                         // 操作权限
    val operateDesc: String?,                     // 操作描述
    val friendAddVerify: Boolean,                 // 是否允许添加好友后需要对方验证 true 需要验证 false 无需验证
    val tabList: AIMFrdProfileTabList?,                       // 个人信息tab权限
) {
    /**
     * 在群或在企业显示的昵称
     * 优先使用备注
     */
    fun getShowGroupNickName(): String {
        // Fallback order is remark, then group nickname, then org nickname; an empty string is
        // skipped like null, but userOrgNick is returned as-is even when empty.
        return if (remark.isNullOrEmpty()) {
            if (userGroupNick.isNullOrEmpty()) {
                userOrgNick
            } else {
                userGroupNick
            }
        } else {
            remark
        }
    }

    /**
     * Unlike getShowGroupNickName, the group nickname is never used here, even when groupId is
     * set.
     */
    fun getShowOrgNickName(): String {
        return if (remark.isNullOrEmpty()) {
            userOrgNick
        } else {
            remark
        }
    }

    fun isShowMoreIcon(): Boolean {
        // A null tabList means no actions, so the icon is shown only when at least one action is
        // visible.
        return tabList != null && (tabList.visibleDeleleFrd || tabList.visibleDeleteConv || tabList.visibleComplaint
                || tabList.visibleEjectGrp || tabList.visibleSetAdmin || tabList.visibleRemoveAdmin)
    }

    fun isFrdNow(): Boolean {
        return relationStatus == AIMFrdRelationStatus.FRD_RELATION_STATUS_FRD.value
    }

    fun isFrdNowOrOldFrd(): Boolean {
        // Also true for a former friend whose current relation status is no longer friend.
        return isFrdNow().or(oldFriend)
    }

    fun isFromGroup(): Boolean {
        // A groupId of "default" counts as no group, the same as null or empty, so such a profile
        // is treated as coming from outside a group.
        return !groupId.isNullOrEmpty() && !"default".equals(groupId)
    }

    /**
     * 自己
     */
    fun isSelf(): Boolean {
        // Self is recognised by relation status alone; userId is not compared.
        return relationStatus == AIMFrdRelationStatus.FRD_RELATION_STATUS_MINE.value
    }

    /**
     * 加入群聊的状态描述
     * @param msg 默认描述
     * @param highLights 被高亮的文字描述
     */
    @Keep
    data class AIMJoinGrpWay constructor(
        val msg: String,
        val highLights: List<AIMJoinGrpWayHighLight>?,
    )

    /**
     * @param start 高亮文字开始位置
     * @param length 高亮文字长度
     * @param action 高亮文字执行操作
     */
    @Keep
    data class AIMJoinGrpWayHighLight constructor(
        val start: Int,
        val length: Int,
        val action: String?,
        val params: AIMJoinGrpWayHighLightParams
    )

    /**
     * 操作
     * @param userId 待查看用户ID
     * @param groupId 是操作的哪个群
     * @param orgId 是操作的哪个企业
     */
    @Keep
    data class AIMJoinGrpWayHighLightParams constructor(
        val userId: String,
        val groupId: String,
        val orgId: String,
    )

    /**
     * tab页权限
     * @param visibleDeleleFrd 删除好友
     * @param visibleDeleteConv 删除会话
     * @param visibleSetAdmin 设置管理员
     * @param visibleRemoveAdmin 撤销管理员
     * @param visibleEjectGrp 踢出群
     * @param visibleComplaint 投诉
     */
    @Keep
    data class AIMFrdProfileTabList constructor(
        val visibleDeleleFrd: Boolean,
        val visibleDeleteConv: Boolean,
        val visibleSetAdmin: Boolean,
        val visibleRemoveAdmin: Boolean,
        val visibleEjectGrp: Boolean,
        val visibleComplaint: Boolean,
    )
}
