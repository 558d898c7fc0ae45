/*
 * Callbacks reporting an AIMMessage's send progress: sending, sent or failed.
 */
package app.callback

import mi.ak.imlib.model.message.AIMMessage

interface MessageListener {
    fun onMessageSending(message: AIMMessage)

    fun onMessageSent(message: AIMMessage)

    fun onMessageFailed(message: AIMMessage)
}
