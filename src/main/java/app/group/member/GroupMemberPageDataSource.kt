/*
 * Loads pages of group members for a paging list by turning the IM client's callback-based member
 * query into a suspending call. load suspends until the nested callback resumes it with a search
 * result or a BusinessException. It then builds a page whose keys move by one per page. Any
 * exception becomes an error result instead of being thrown.
 */
package app.group.member

import app.paging.IntPagingSource

import exception.BusinessException

import callback.ResultCallback

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

import manager.ImClient

import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult

class GroupMemberPageDataSource(
    private val orgId: String,
    private val groupId: String,
    private val keyword: String?,
    private val includeAdmins: Boolean,
    private val includeGuests: Boolean,
    private val excludeSelf: Boolean,
    private val includeBlocked: Boolean
) : IntPagingSource<AIMGroupMemberInfo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMGroupMemberInfo> =
        try {
            // The first load has no key and starts at offset 0.
            val pageOffset = params.key ?: 0
            val result = suspendCancellableCoroutine { cont ->
                ImClient.getGroupManager().getGroupMemberListPageInfo(
                    orgId,
                    groupId,
                    includeAdmins,
                    includeGuests,
                    excludeSelf,
                    includeBlocked,
                    pageOffset,
                    params.loadSize,
                    keyword,
                    SearchResultCallback(cont)
                )
            }

            // For example, offset 0 gives no previous key, and offset 3 gives 2.
            val prevKey = if (pageOffset < 1) null else pageOffset - 1
            // Paging stops when the result is null or isHasMore is false.
            val nextKey = if (result?.isHasMore == true) pageOffset + 1 else null
            // A null result still yields a valid, empty page.
            LoadResult.Page(result?.resultData ?: emptyList(), prevKey, nextKey)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    class SearchResultCallback(
        private val cont: CancellableContinuation<AIMGroupMemberSearchResult?>
    ) : ResultCallback<AIMGroupMemberSearchResult> {

        override fun onSuccess(result: AIMGroupMemberSearchResult?) {
            // Does not resume a continuation that was already cancelled along with the load.
            if (cont.isCancelled) return
            cont.resume(result, null)
        }

        override fun onError(errCode: Int, errMsg: String?) {
            if (cont.isCancelled) return
            // The failure is thrown at the suspension point in load, which catches it into
            // LoadResult.Error.
            cont.resumeWith(Result.failure(BusinessException(errCode, errMsg)))
        }
    }
}
