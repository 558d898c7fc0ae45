package mi.ak.imlib.model.group

import androidx.annotation.Keep

@Keep
data class AIMJaldeNoInfo(
    /**
     * 群Id
     */
    var groupId: String,

    /**
     * 群公告Id
     */
    var announceId: String?=null,

    /**
     * 群公告发送者 的 昵称
     */
    var authorNick: String?=null,

    /**
     * 群公告发送者 的 头像
     */
    var authorAvatar: String?=null,

    /**
     * 类型: 0:普通公告、1:重要公告； 见 AIMJaldeNoType
     */
    var type: Int = 0,

    /**
     * 内容
     */
    var content: String = "",

    /**
     * 是否置顶 0:非置顶、1:置顶
     */
    var pinned: Boolean = false,

    /**
     * 标记 0:多次、1:每天 废弃，现在由type区分
     */
    var label: Int ?=null,

    var sendTime: Long ?= null, // 时间戳

    var noShowTime: Long ?= null, // 废弃，每天是否显示改为每天设置

    var updateTime: Long = 0
)
