package mi.ak.imlib.model.group

/**
 *
 * @param value int： 操作类型
 * [GROUP_PROFILE_OPERATE_TYPE_ADD_GRP]
0: 操作是加群
[GROUP_PROFILE_OPERATE_TYPE_SEND_MSG]
1：操作是发消息
[GROUP_PROFILE_OPERATE_TYPE_DISABLE]
2；操作是灰显
[GROUP_PROFILE_OPERATE_TYPE_HIDDEN]
3：操作是隐藏
 */
enum class AIMGrpProfileOperateType(val value: Int) {
    /**
     * Numbers are given explicitly, so reordering entries does not change the integer each one
     * maps to.
     */
    GROUP_PROFILE_OPERATE_TYPE_ADD_GRP(0),
    GROUP_PROFILE_OPERATE_TYPE_SEND_MSG(1),
    GROUP_PROFILE_OPERATE_TYPE_DISABLE(2),
    GROUP_PROFILE_OPERATE_TYPE_HIDDEN(3)
}
