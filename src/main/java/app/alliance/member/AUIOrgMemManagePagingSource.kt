/*
 * Turns the callback-based organization member search into a suspending paged load, where the page
 * key is a page index. Each request asks for `params.loadSize` rows filtered by `filter` and
 * `role`. Every successful page is also appended to `members`. Search errors come back as
 * `LoadResult.Error`.
 */
package app.alliance.member

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.paging.IntPagingSource
import callback.ResultCallback
import exception.BusinessException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo

class AUIOrgMemManagePagingSource(val orgId: String, val filter: String?, val role: AIMOrgRole) : IntPagingSource<AIMOrgUserSearchInfo>() {
    /**
     * Gains each successful page in the order loads finish; nothing in this class removes entries.
     */
    val members = mutableListOf<AIMOrgUserSearchInfo>()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMOrgUserSearchInfo> {
        // A null key marks the first load, which starts at page 0.
        val pageIndex = params.key ?: 0
        return try {
            val data = suspendCancellableCoroutine{
                ImClient.getAllianceManager().searchOrgUsers(orgId, filter, pageIndex, params.loadSize, role, MemberListCallback(it))
            }
            LoadResult.Page(
                data = data,
                prevKey = if (pageIndex < 1) null else pageIndex - 1,
                nextKey = if (data.isEmpty()) null else pageIndex + 1
            ).also { members.addAll(data) }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private class MemberListCallback(private val continuation: CancellableContinuation<List<AIMOrgUserSearchInfo>>) :
        ResultCallback<List<AIMOrgUserSearchInfo>?> {
        override fun onSuccess(data: List<AIMOrgUserSearchInfo>?) {
            // A cancelled continuation must not be resumed, so late results are dropped.
            if (continuation.isCancelled) return
            // A null result becomes an empty page, which ends paging. The null argument registers
            // no cancellation handler.
            continuation.resume(data ?: listOf(), null)
        }

        override fun onError(code: Int, msg: String) {
            if (continuation.isCancelled) return
            continuation.resumeWithException(BusinessException(code, msg))
        }
    }
}
