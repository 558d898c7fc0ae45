/*
 * Turns ImClient's callback-based group and friend calls into suspend functions scoped to one org
 * and group. Each suspend function hands its CancellableContinuation to a callback class. That
 * class resumes it with a success or failure event unless the coroutine was already cancelled.
 * Errors are logged and returned as FAIL events, not thrown.
 */
package memberlist.add.vm

import callback.ResultCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import log.Logger
import manager.ImClient
import mi.ak.imlib.model.friendship.AIMFriendInfo
import mi.ak.imlib.model.group.AIMPullUserToGroupParam
import mi.ak.imlib.model.group.InviteUserInfo
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.AIMBaseEvent

class FriendListRepository(
  val orgId: String,
  val groupId: String,
) {

  /**
   * Maps the invite result to an event: null or empty content gives SUCCESS, while content "x"
   * gives FAIL(-1, "x").
   */
  class InviteCallback(
    private val continuation: CancellableContinuation<AIMBaseEvent>,
  ) : ResultCallback<String> {
    override fun onSuccess(content: String?) {
      // A cancelled caller gets no result, so a reply that outlives it is dropped.
      if (continuation.isCancelled) {
        return
      }

      // A non-empty result carries the failure message.
      if (content == null || content.isEmpty()) {
        continuation.resume(AIMBaseEvent.SUCCESS, null)
      } else {
        continuation.resume(
          AIMBaseEvent.FAIL(
            -1,
            content
          ),
          null
        )
      }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
      Logger.error(
        "AUIFriendListRepository",
        "pullUserToGroup get error, code:$errorCode, msg:$errorMessage"
      )
      if (continuation.isCancelled) {
        return
      }

      continuation.resume(
        AIMBaseEvent.FAIL(
          errorCode,
          errorMessage
        ),
        null
      )
    }
  }

  /**
   * A null friend list becomes an empty one, so SUCCESS never carries null data.
   */
  class FriendSearchCallback(
    private val continuation: CancellableContinuation<AIMBaseDataEvent<List<AIMFriendInfo>>>,
  ) : ResultCallback<List<AIMFriendInfo>> {
    override fun onSuccess(content: List<AIMFriendInfo>?) {
      if (continuation.isCancelled) {
        return
      }

      continuation.resume(AIMBaseDataEvent.SUCCESS(content ?: emptyList()), null)
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
      Logger.error(
        "AUIFriendListRepository",
        "pullUserToGroup get error, code:$errorCode, msg:$errorMessage"
      )
      if (continuation.isCancelled) {
        return
      }

      continuation.resume(
        AIMBaseDataEvent.FAIL(
          errorCode,
          errorMessage
        ),
        null
      )
    }

  }

  /**
   * Builds the pull-user parameter from this repository's ids and suspends until InviteCallback
   * resumes. No cancellation handler is registered, so cancelling here does not stop the request
   * itself.
   */
  suspend fun inviteUsers(
    list: List<InviteUserInfo>
  ): AIMBaseEvent = suspendCancellableCoroutine { cont ->
    val param = AIMPullUserToGroupParam(
      orgId,
      groupId,
      list
    )
    ImClient.getGroupManager().pullUserToGroup(
      param, InviteCallback(
        cont
      )
    )
  }

  /**
   * The key is passed through as is, including null.
   */
  suspend fun searchLocalFrd(
    key: String?
  ): AIMBaseDataEvent<List<AIMFriendInfo>> = suspendCancellableCoroutine { cont ->
    ImClient.getInstance().searchLocalFriends(key, orgId, groupId, FriendSearchCallback(cont))
  }

}
