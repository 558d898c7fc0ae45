/*
 * Drives an organization owner-transfer screen: it pages through the organization's members,
 * checks or prompts a member's real-name verification, and transfers ownership to a chosen member.
 * Each action calls the alliance manager from ImClient with a callback. The callback relaunches in
 * viewModelScope so it can emit a LOADING, SUCCESS or FAIL event on its own shared flow for the UI
 * to collect. orgId must be assigned before any action runs, and initPaging must run before
 * pagerFlow is read.
 */
package mi.ak.auialliance.allianceManage.orgOwnerTransfer

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import callback.Callback
import callback.ResultCallback
import exception.BusinessException
import log.Logger
import app.paging.IntPagingSource
import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.alliance.AIMOrgRole
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo
import mi.ak.uicore.component.base.bean.AIMBaseDataEvent
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.defaultPagingConfig
import kotlin.coroutines.resumeWithException

/**
 * 联合体 owner 转让 VM
 */
class AUIOrgOwnerTransferVM : BaseViewModel() {
    companion object {
        private const val TAG = "AUIOrgOwnerTransferVM"
    }

    /**
     * Read by every request and by each paging load, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orgId: String

    /**
     * 分页数据流
     */
    lateinit var pagerFlow: Flow<PagingData<AIMOrgUserSearchInfo>>
    /**
     * Holds the paging source most recently created for the current pager.
     */
    private lateinit var pagingSource: AUIOrgMemListPagingSource

    /**
     * 初始化分页
     * @param keyword 关键词 可为空
     */
    fun initPaging(keyword: String?) {
        // Assigned here so the field is set before collection starts, then replaced each time the
        // Pager calls its factory, for example on refresh, since a paging source cannot be reused
        // after it is invalidated.
        pagingSource = AUIOrgMemListPagingSource(keyword)
        pagerFlow = Pager(
            config = defaultPagingConfig(),
            pagingSourceFactory = { AUIOrgMemListPagingSource(keyword).also { pagingSource = it } }
        ).flow
    }

    /**
     * The flow has no replay, so events emitted while no collector is active are not delivered
     * later.
     */
    private val _authRealNameEvents = MutableSharedFlow<AIMBaseDataEvent<Boolean>>()
    val authRealNameEventsFlow = _authRealNameEvents.asSharedFlow()

    /**
     * 提醒实名认证
     */
    fun alertAuthRealName(userId: String) {
        viewModelScope.launch {
            // The result goes to alertEventsFlow, declared further down. Unlike the other actions,
            // no LOADING event is sent first.
            ImClient.getAllianceManager().alertAuthRealName(orgId, userId,
                object : Callback {
                    override fun onError(code: Int, msg: String?) {
                        Logger.error(TAG, "alertAuthRealName get error, code:$code,msg:$msg")
                        // emit is a suspend function and the SDK callback is not a coroutine, so a
                        // new coroutine is launched just to emit.
                        viewModelScope.launch {
                            _alertEvents.emit(AIMBaseEvent.FAIL(code, msg))
                        }
                    }

                    override fun onSuccess() {
                        viewModelScope.launch {
                            _alertEvents.emit(AIMBaseEvent.SUCCESS)
                        }
                    }
                }
            )
        }
    }

    /**
     * 检查成员实名认证状态
     */
    fun checkAuthRealName(userId: String) {
        viewModelScope.launch {
            _authRealNameEvents.emit(AIMBaseDataEvent.LOADING)
            ImClient.getAllianceManager().checkAuthRealName(
                orgId,
                userId,
                object : ResultCallback<Boolean> {
                    override fun onSuccess(data: Boolean?) {
                        viewModelScope.launch {
                            // A null result is treated as not verified.
                            _authRealNameEvents.emit(AIMBaseDataEvent.SUCCESS(data == true))
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        viewModelScope.launch {
                            _authRealNameEvents.emit(AIMBaseDataEvent.FAIL(code, msg))
                        }
                    }
                }
            )
        }
    }

    private val _alertEvents = MutableSharedFlow<AIMBaseEvent>()
    val alertEventsFlow = _alertEvents.asSharedFlow()

    /**
     * 转让联合体owner
     */
    private val _transferEvents = MutableSharedFlow<AIMBaseEvent>()
    val transferEventsFlow = _transferEvents.asSharedFlow()
    /**
     * Emits LOADING, then exactly one SUCCESS or FAIL once the SDK callback fires.
     */
    fun transferOrgOwner(transferToUid: String, verifySign: String) {
        viewModelScope.launch {
            _transferEvents.emit(AIMBaseEvent.LOADING)
            ImClient.getAllianceManager().transferOrgOwner(orgId, transferToUid, verifySign, object : Callback {
                override fun onError(code: Int, msg: String?) {
                    viewModelScope.launch {
                        _transferEvents.emit(AIMBaseEvent.FAIL(code, msg))
                    }
                }

                override fun onSuccess() {
                    viewModelScope.launch {
                        _transferEvents.emit(AIMBaseEvent.SUCCESS)
                    }
                }
            })
        }
    }

    /**
     * 接口分页源
     */
    inner class AUIOrgMemListPagingSource(private val keyword: String?) : IntPagingSource<AIMOrgUserSearchInfo>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMOrgUserSearchInfo> {
            return try {
                // The first load has no key, so paging starts at page index 0.
                val page = params.key ?: 0
                val list = suspendCancellableCoroutine<List<AIMOrgUserSearchInfo>> { cont ->
                    ImClient.getAllianceManager().searchOrgUsers(
                        orgId,
                        keyword,
                        page,
                        params.loadSize,
                        AIMOrgRole.ALL,
                        object : ResultCallback<List<AIMOrgUserSearchInfo>> {
                            override fun onSuccess(data: List<AIMOrgUserSearchInfo>?) {
                                // A cancelled continuation must not be resumed, so late callbacks
                                // are dropped.
                                if (cont.isCancelled) return
                                cont.resume(data ?: emptyList(), null)
                            }

                            override fun onError(code: Int, msg: String?) {
                                if (cont.isCancelled) return
                                // SDK errors become a BusinessException, which the catch below
                                // turns into LoadResult.Error.
                                cont.resumeWithException(BusinessException(code, msg))
                            }
                        }
                    )
                }

                // Page 0 with 20 items gives prevKey null and nextKey 1. Page 3 with no items
                // gives prevKey 2 and nextKey null, which ends forward loading.
                LoadResult.Page(
                    data = list,
                    prevKey = if (page >= 1) page - 1 else null,
                    nextKey = if (list.isNotEmpty()) page + 1 else null
                )
            } catch (e: Exception) {
                // Any exception from the search, including BusinessException, becomes
                // LoadResult.Error, so Paging reports a load error instead of the exception
                // propagating.
                LoadResult.Error(e)
            }
        }
    }
}
