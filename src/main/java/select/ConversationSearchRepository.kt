/*
 * Turns the IM client's callback-based local conversation search into a suspend call limited to
 * one organisation. searchLocal suspends on a cancellable continuation and hands it to a
 * SearchCallback. The callback resumes it with a success event that carries the list, or with a
 * failure event that carries the code and message.
 */
package select

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import callback.ResultCallback
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.conversation.AIMConversation
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent

class ConversationSearchRepository(private val orgId: String) {

    companion object {
        private const val TAG = "AUISelectRecentContactRepository"
    }

    suspend fun searchLocal(key: String?): AIMBaseDataEvent<List<AIMConversation>> {
        return suspendCancellableCoroutine {
            // If the coroutine is cancelled before the client answers, the callback checks for
            // that and drops the answer.
            ImClient.getInstance().searchLocalConversations(key, orgId,true,SearchCallback(it))
        }
    }

    private class SearchCallback(
        private val continuation: CancellableContinuation<AIMBaseDataEvent<List<AIMConversation>>>
    ) : ResultCallback<List<AIMConversation>> {
        override fun onSuccess(data: List<AIMConversation>?) {
            // A result that arrives after cancellation is discarded instead of resuming.
            if (continuation.isCancelled) {
                return
            }
            // A null list from the client becomes an empty list, so callers never receive null
            // data on success.
            continuation.resume(AIMBaseDataEvent.SUCCESS(data ?: emptyList()), null)
        }

        override fun onError(errCode: Int, errMsg: String?) {
            // The error is logged before the cancellation check, so it is recorded even when no
            // caller is waiting.
            Logger.error(TAG, "searchLocalFrdAndGrpConv get error, code:$errCode, msg:$errMsg")

            if (continuation.isCancelled) {
                return
            }
            continuation.resume(AIMBaseDataEvent.FAIL(errCode, errMsg), null)
        }
    }
}
