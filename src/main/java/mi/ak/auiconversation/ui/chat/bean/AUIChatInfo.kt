/*
 * Serializable per-conversation state for the chat screen: identity, sequence markers, draft,
 * unread and pin flags, and a public key, with the numeric scene classified through AIMScene
 * predicates.
 */
package mi.ak.auiconversation.ui.chat.bean

import java.io.Serializable

import mi.ak.imlib.model.enums.AIMScene

class AUIChatInfo : Serializable {
    var scene: Int = 0
    var userId: String = ""
    var groupId: String = ""

    var lastSeq: Long = 0

    var joinSeq: Long = 0

    var isSearch = false

    var orgId: String = ""

    var conversationId: String = ""

    var draftText: String = ""

    var unreadCount: Int = 0

    var isTopChat: Boolean = false

    var draftTimestamp: Long = 0

    var isWaitDisband = false

    var isWaitDelete = false

    var securityType = 0
    private val CONV_SECURITY_TYPE_FRD = 1
    private var CONV_SECURITY_TYPE_GROUP = 0
    private var CONV_SECURITY_TYPE_ORG = 0

    var publicKey = ""

    /**
     * A Collect conversation matches on conversation ID alone. Every other scene also needs orgId
     * to equal oneId, so a null argument never matches.
     */
    fun isSame(oneId: String?, convId: String?): Boolean {
        return if (isCollect) {
            conversationId == convId
        } else {
            orgId == oneId && conversationId == convId
        }
    }

    /**
     * Lists only some fields and leaves out the IDs, counts and flags, such as orgId and
     * unreadCount.
     */
    override fun toString(): String {
        return "AUIChatInfo(sence=$scene, userId='$userId', groupId='$groupId', lastSeq=$lastSeq, isTopChat=$isTopChat, draftText='$draftText', draftTimestamp=$draftTimestamp, publicKey='$publicKey')"
    }

    /**
     * Each scene flag calls AIMScene.isSame, so it is derived from scene each time and never
     * stored.
     */
    val isSmartAssistant: Boolean
        get() = AIMScene.SMART_ASSISTANT.isSame(scene)

    val isCollect: Boolean
        get() = AIMScene.COLLECT.isSame(scene)

    val isSecretary: Boolean
        get() = AIMScene.SECRETARY.isSame(scene)

    val isSystem: Boolean
        get() = AIMScene.SYSTEM.isSame(scene)

    val isGroup: Boolean
        get() = AIMScene.GROUP.isSame(scene)

    val isC2C: Boolean
        get() = AIMScene.C2C.isSame(scene)
}
