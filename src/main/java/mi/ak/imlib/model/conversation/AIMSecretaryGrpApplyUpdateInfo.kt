package mi.ak.imlib.model.conversation

import mi.ak.imlib.model.group.AIMGroupApplyInfo

/**
 * @description 入群助手详情列表
 **/
data class AIMSecretaryGrpApplyUpdateInfo(

    val applyList: List<AIMGroupApplyInfo>?,

    val unreadCount: Int,

    val lastUpdate: Long
)
