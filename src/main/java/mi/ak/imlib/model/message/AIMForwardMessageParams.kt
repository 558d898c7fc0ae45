package mi.ak.imlib.model.message

import androidx.annotation.Keep

/**
 * 转发消息参数
 * @param groupID String? 群id
 * @param scene 场景
 * @param conversationID 会话id
 */
@Keep
data class AIMForwardMessageParams(
    val orgId:String?,
    var groupID: String?,
    val scene:Int?,
    val conversationID:String?
)
