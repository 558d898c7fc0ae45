package mi.ak.imlib.model.friendship

/**
 * 添加好友验证需要的字段数据结构
 */
data class AIMVerifyFriendsOption(
    //备注消息
    val remark: String?,
    //申请人ID
    val userFriendId: String?,
    //被申请人ID
    val orgId: String,
    //群ID
    var groupId:String?)
