package mi.ak.imlib.model.conversation

import mi.ak.imlib.model.group.AIMOrgApplyInfo

/**
 * @description 入机构助手详情
 **/
data class AIMSecretaryOrgApplyUpdateInfo(

    val applyList: List<AIMOrgApplyInfo>?,

    val unreadCount: Int,

    val lastUpdate: Long,

    /**
     * @param maxReadVersion : 已读的最大versionId
     */
    val maxReadVersion: Long
)
