package mi.ak.imlib.model.conversation

import mi.ak.imlib.model.friendship.AIMApplyFriendInfo

/**
 * @description 好友申请助手详情
 **/
data class AIMSecretaryFrdApplyUpdateInfo(
    val applyList: List<AIMApplyFriendInfo>?,

    val unreadCount: Int,

    val lastUpdate: Long
)
