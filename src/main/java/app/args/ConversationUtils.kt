package app.args

import mi.ak.imlib.model.conversation.AIMConversation

object ConversationUtils {

    /** The avatar shown for the conversation: the group's or the peer's. */
    @JvmStatic
    fun getFaceUrl(conversation: AIMConversation?): String? = conversation?.getFaceUrl()

    /** The name shown for the conversation (remark, nick or group name as the model decides). */
    @JvmStatic
    fun getShowName(conversation: AIMConversation?): String? = conversation?.getShowName()
}
