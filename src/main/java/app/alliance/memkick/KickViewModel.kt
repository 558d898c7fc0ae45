/*
 * Supplies a paged flow of alliance members for the kick screen, loaded page by page through
 * ImClient's alliance manager. initPager must run before pagerFlow is read. The orgId property
 * must be assigned before the first load runs, because each load reads it together with the
 * source's own orgId argument. Each load turns the callback-based search into a suspending call
 * and maps the result or the failure onto a Paging LoadResult.
 */
package app.alliance.memkick

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.paging.IntPagingSource
import base.BaseViewModel
import exception.BusinessException
import callback.ResultCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import mi.ak.uicore.widget.paging3.defaultPagingConfig
import kotlin.coroutines.resumeWithException

class KickViewModel : BaseViewModel() {
    /**
     * Reading this before initPager throws UninitializedPropertyAccessException, since it is
     * lateinit.
     */
    lateinit var pagerFlow: Flow<PagingData<AIMOrgUserSearchInfo>>
    private lateinit var pagingSource: KickPagingSource
    lateinit var orgId: String

    fun initPager(orgId: String?) {
        pagingSource = KickPagingSource(orgId)
        // The factory builds a fresh source each time Paging invalidates and keeps the newest one
        // in pagingSource.
        pagerFlow = Pager(
            config = defaultPagingConfig(),
            pagingSourceFactory = { KickPagingSource(orgId).also { pagingSource = it } }
        ).flow
    }

    inner class KickPagingSource(private val orgId: String?): IntPagingSource<AIMOrgUserSearchInfo>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMOrgUserSearchInfo> {
            return try {
                // Start at page 0 if undefined.
                val pageIndex = params.key ?: 0
                // Suspends until the search calls back. If the coroutine was already cancelled,
                // both callbacks return without resuming.
                val data = suspendCancellableCoroutine<List<AIMOrgUserSearchInfo>> {
                    ImClient.getAllianceManager().searchOrgUsers(
                        this@KickViewModel.orgId, orgId, pageIndex, params.loadSize, AIMOrgRole.OWNER_AND_ADMIN, object : ResultCallback<List<AIMOrgUserSearchInfo>> {
                            override fun onSuccess(data: List<AIMOrgUserSearchInfo>?) {
                                if (it.isCancelled) {
                                    return
                                }
                                // A null result becomes an empty list, which ends paging because
                                // nextKey is then null.
                                it.resume(data ?: emptyList(), null)
                            }

                            override fun onError(code: Int, error: String?) {
                                if (it.isCancelled) {
                                    return
                                }
                                it.resumeWithException(BusinessException(code, error))
                            }

                        }
                    )
                }
                // Keys are page indexes: page 0 gives prevKey null, page 3 with data gives prevKey
                // 2 and nextKey 4, and an empty page stops further appends.
                LoadResult.Page(
                    data = data,
                    prevKey = if (pageIndex >= 1) pageIndex - 1 else null,
                    nextKey = if (data.isNotEmpty()) pageIndex + 1 else null
                )
            } catch (e: Exception) {
                // BusinessException from onError, and any other exception, reaches Paging as an
                // error result instead of being thrown.
                LoadResult.Error(e)
            }
        }

    }
}
