/*
 * Builds a paged list of records for one org and group, fetching each page through the group
 * manager's callback API. setupPaging creates a Pager whose source factory wraps every load in a
 * suspending coroutine. Each loaded item is mapped into a record, and separator items are inserted
 * between records. orgId and groupId must be set before the flow is collected, because every load
 * reads them. Each callback also emits a success or failure event on events and appends the
 * returned data to auditInfos.
 */
package lannorex.vm

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import app.group.audit.LannoRexRecord
import base.BaseViewModel
import callback.ResultCallback
import exception.BusinessException
import java.util.Calendar
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.group.AIMLannoRexInfo
import mi.ak.imlib.model.group.AIMLannoRexInfoResult
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.paging.IntPagingSource

class LannoRexViewModel : BaseViewModel() {

    lateinit var orgId: String
    lateinit var groupId: String
    var refreshPending: Boolean = false
    /**
     * Holds the most recently created source, because the factory reassigns it on every
     * invalidation.
     */
    private lateinit var pagingSource: AuditPagingSource
    lateinit var pagerFlow: Flow<PagingData<LannoRexRecord>>
    /**
     * Grows with every successful load, including refreshes, until setupPaging clears it.
     */
    private val auditInfos = mutableListOf<AIMLannoRexInfo>()

    private val mutableEvents = MutableSharedFlow<AIMBaseEvent>()
    val events: SharedFlow<AIMBaseEvent> = mutableEvents.asSharedFlow()

    fun setupPaging(keyword: String?) {
        // This source is overwritten as soon as the pager calls its factory, so it only matters if
        // read before the first load.
        pagingSource = AuditPagingSource(keyword)
        pagerFlow = Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 10,
                enablePlaceholders = true,
                initialLoadSize = 50
            ),
            pagingSourceFactory = { AuditPagingSource(keyword).also { pagingSource = it } }
        ).flow
            .map {
                // Separator before the first record and at each change of day; end item after the last record.
                it.map { LannoRexRecord.LannoRexInfoRecord(it) }.insertSeparators { before, after ->
                    when {
                        before == null && after != null -> {
                            LannoRexRecord.LannoRexCopy(after)
                        }

                        before != null && after == null -> {
                            LannoRexRecord.LannoRexEmpty()
                        }

                        // When both sides are null, as on an empty list, isDifferentDay returns
                        // false and nothing is inserted.
                        isDifferentDay(before, after) -> {
                            LannoRexRecord.LannoRexCopy(after)
                        }

                        else -> null
                    }
                }
            }
        // Clearing here drops data gathered by earlier sources; the pager flow is cold, so no load
        // of the new source has run yet.
        auditInfos.clear()
    }

    /**
     * Compares year and day of year in the device's default time zone, so 23:59 and 00:01 of the
     * next day count as different days.
     */
    private fun isDifferentDay(
        a: LannoRexRecord.LannoRexInfoRecord?, b: LannoRexRecord.LannoRexInfoRecord?
    ): Boolean {
        if (a == null && b == null) return false
        // Reached only when b is non-null, so a missing earlier record always starts a new day.
        if (a == null) return true
        if (b == null) return false
        val c1 = Calendar.getInstance()
        val c2 = Calendar.getInstance()
        c1.timeInMillis = a.gmtCreate
        c2.timeInMillis = b.gmtCreate

        return c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR) || c1.get(Calendar.DAY_OF_YEAR) != c2.get(
            Calendar.DAY_OF_YEAR
        )

    }

    inner class AuditPagingSource(private val keyword: String?) :
        IntPagingSource<AIMLannoRexInfo>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMLannoRexInfo> {
            // Keys are page indexes, not offsets, so the first load with a null key asks for page
            // 0.
            val page = params.key ?: 0
            // Equals initialLoadSize on the first load and pageSize afterwards; both are 50 here.
            val pageSize = params.loadSize

            return try {
                val auditInfoResult = suspendCancellableCoroutine { continuation ->
                    ImClient.getGroupManager().getLannoRexInfo(orgId, groupId, page, pageSize, keyword,
                        object : ResultCallback<AIMLannoRexInfoResult?> {
                            override fun onSuccess(result: AIMLannoRexInfoResult?) {
                                // A cancelled load neither resumes nor emits an event.
                                if (continuation.isCancelled) return
                                continuation.resume(result, null)
                                viewModelScope.launch {
                                    mutableEvents.emit(AIMBaseEvent.SUCCESS)
                                }
                            }

                            override fun onError(code: Int, message: String?) {
                                if (continuation.isCancelled) return
                                continuation.resumeWithException(BusinessException(code, message))
                                viewModelScope.launch {
                                    mutableEvents.emit(AIMBaseEvent.FAIL(code, message))
                                }
                            }

                        })
                }
                // Page 0 gets a null prevKey, which stops prepending; page 3 gets 2.
                val prevKey = if (page >= 1) page - 1 else null
                // A null result or isHasMore false gives a null nextKey, which ends appending.
                val nextKey = if (auditInfoResult?.isHasMore == true) page + 1 else null

                auditInfos.addAll(auditInfoResult?.resultData ?: emptyList())

                LoadResult.Page(
                    data = auditInfoResult?.resultData ?: emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            } catch (exception: Exception) {
                // A BusinessException thrown from onError becomes a LoadResult.Error, which the
                // Pager reports instead of rethrowing.
                LoadResult.Error(exception)
            }

        }
    }

}
