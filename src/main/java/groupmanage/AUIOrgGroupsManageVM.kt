/*
 * Supplies a paged list of the groups in one organization that can be managed, optionally filtered
 * by a keyword. refreshGroups builds a new Pager whose factory creates an inner paging source for
 * each generation. Each load turns the callback-based group manager call into a suspend call
 * through GroupListCallback, then turns the page index key into previous and next keys. orgId must
 * be set before the flow is collected, because the inner source reads it on every load. Loaded
 * pages are appended to groups, and refreshGroups clears that list.
 */
package groupmanage

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import callback.ResultCallback
import exception.BusinessException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.group.AIMGroupData
import mi.ak.uicore.widget.paging3.defaultPagingConfig
import app.paging.IntPagingSource
import base.BaseViewModel
import kotlin.coroutines.resumeWithException

class AUIOrgGroupsManageVM : BaseViewModel() {
    lateinit var orgId: String
    var isOrgOwner = false
    private lateinit var pagingSource: AUIOrgGroupsManagePagingSource
    lateinit var pagerFlow: Flow<PagingData<AIMGroupData>>
    private val groups = mutableListOf<AIMGroupData>()

    var hasMore = false

    /**
     * Replaces pagerFlow with a new flow, so the UI has to collect the new instance to see the new
     * keyword; the keyword, null or not, is passed unchanged to the server call.
     */
    fun refreshGroups(keyword: String?) {
        pagingSource = AUIOrgGroupsManagePagingSource(keyword)
        // The factory runs on every refresh or invalidation, creating a fresh source and recording
        // it in pagingSource.
        pagerFlow = Pager(defaultPagingConfig(), pagingSourceFactory = {
            AUIOrgGroupsManagePagingSource(keyword).also { pagingSource = it }
        }).flow
        groups.clear()
    }

    private class GroupListCallback(private val continuation: CancellableContinuation<List<AIMGroupData>>) : ResultCallback<List<AIMGroupData>> {
        override fun onSuccess(result: List<AIMGroupData>?) {
            // A result that arrives after the load was cancelled is dropped.
            if (continuation.isCancelled) return
            // A null success result becomes an empty page, which ends paging (see nextKey).
            continuation.resume(result ?: emptyList(), null)
        }

        override fun onError(code: Int, msg: String?) {
            if (continuation.isCancelled) return
            // The server code and message travel as a BusinessException, which load catches and
            // returns as LoadResult.Error.
            continuation.resumeWithException(BusinessException(code, msg))
        }
    }

    inner class AUIOrgGroupsManagePagingSource(private val keyword: String?) : IntPagingSource<AIMGroupData>() {
        override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, AIMGroupData> {
            return try {
                // Keys are zero-based page indexes, and the first load has a null key, so it
                // starts at page 0.
                val nextPage = params.key ?: 0
                val response = suspendCancellableCoroutine { continuation ->
                    ImClient.getGroupManager().getManageGroupPage(
                            orgId,
                            nextPage,
                            params.loadSize,
                            keyword,
                            GroupListCallback(continuation)
                    )
                }
                // Example: page 0 gives prevKey null, and page 3 gives prevKey 2.
                val prevKey = if (nextPage < 1) null else nextPage - 1
                // Only an empty page ends paging, so a non-empty page shorter than loadSize still
                // asks for the next page.
                val nextKey = if (response.isNotEmpty()) nextPage + 1 else null
                groups.addAll(response)
                PagingSource.LoadResult.Page(
                        response,
                        prevKey,
                        nextKey
                )
            } catch (e: Exception) {
                PagingSource.LoadResult.Error(e)
            }
        }
    }
}
