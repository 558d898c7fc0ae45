package app.ai

import log.Logger

/**
 * The AI reply entry of the message menu; the reply itself is asked for through
 * AUIChatViewModel.requestSmartReply.
 */
object AiReplyManager {
    /** Called each time a menu offering the AI reply is built. */
    fun prepare() {
        Logger.d("AiReplyManager", "AI reply offered")
    }
}
