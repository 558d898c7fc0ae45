/*
 * Holds the state behind a paged black-list screen: two Paging flows (the full list and a query
 * search), both fed by an inner paging source that turns the callback-based ImClient search into a
 * suspending call, plus a selection map keyed by userId. orgId, groupId and actionType must be set
 * before any page loads. initBlackListContent or searchBlackList must run before its flow field is
 * read, because those fields are lateinit. Members loaded into the full list are copied into
 * members, so select-all and the all-selected check compare against them. Removal sends the chosen
 * members to ImClient and reports the result on searchEvents, while page loads report on
 * blackListEvents.
 */
package blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import base.BaseViewModel
import callback.Callback
import callback.ResultCallback
import exception.BusinessException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel
import mi.ak.imlib.model.blacklist.AIMBlackListResult
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.paging.IntPagingSource

class BlackListViewModel : BaseViewModel() {
    /**
     * Read by every page load of the paging source, so it must be assigned before the first load
     * or the access throws.
     */
    lateinit var orgId: String
    lateinit var groupId: String
    /**
     * Passed to both the search call and the remove call in ImClient.
     */
    var actionType: Int = 0
    private lateinit var blackListPagingSource: BlackListPagingSource
    private lateinit var searchPagingSource: BlackListPagingSource
    lateinit var blackListPagerFlow: Flow<PagingData<AIMBlackListMemberModel>>
    lateinit var searchPagerFlow: Flow<PagingData<AIMBlackListMemberModel>>
    var searching = false
    /**
     * Members seen by the full-list pager in its current generation; emptied whenever a new
     * PagingData arrives.
     */
    private val members = mutableListOf<AIMBlackListMemberModel>()
    private val blackListEventFlow = MutableSharedFlow<AIMBaseEvent>()
    val blackListEvents = blackListEventFlow.asSharedFlow()
    val loading = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    /**
     * Keyed by userId, so selecting the same member twice keeps one entry, and toggle and deselect
     * set selectedCount to the map size.
     */
    val selectedMembers = mutableMapOf<String, AIMBlackListMemberModel>()
    private val searchEventFlow = MutableSharedFlow<AIMBaseEvent>()
    val searchEvents = searchEventFlow.asSharedFlow()

    /**
     * Selecting adds every member loaded so far, so with 40 loaded and 3 already picked the count
     * becomes 40. Deselecting empties the whole map, including picks not held in members.
     */
    fun selectAll(select: Boolean) {
        members.forEach {
            if (select) selectedMembers.put(it.userId, it)
        }
        if (select) {
            selectedCount.value = members.size
        } else {
            selectedCount.value = 0
            selectedMembers.clear()
        }
    }

    /**
     * Flips one member by userId and republishes the map size as the count.
     */
    fun toggleSelect(dataModel: AIMBlackListMemberModel) {
        if (selectedMembers.containsKey(dataModel.userId)) {
            selectedMembers.remove(dataModel.userId)
        } else {
            selectedMembers.put(dataModel.userId, dataModel)
        }
        selectedCount.value = selectedMembers.size
    }

    fun initBlackListContent() {
        blackListPagingSource = BlackListPagingSource("")
        blackListPagerFlow =
            Pager(
                PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 10,
                    enablePlaceholders = true,
                    initialLoadSize = 20
                )
            ) {
                // Each pager generation gets a new source (Paging refuses a used one, e.g. on a
                // retry); it reads the current orgId, groupId and actionType when a page loads.
                BlackListPagingSource("").also { blackListPagingSource = it }
            }.flow.map { data ->
                // Each new generation starts with a fresh member list
                members.clear()
                // Remember every loaded member so that select-all can cover them
                data.map {
                    members.add(it)
                    it
                }
            }
        // Also empties the list at once, before any collector starts the flow.
        members.clear()
    }

    /**
     * Gathers the map's values into a new list for the remote call; the selection is cleared only
     * after the call succeeds.
     */
    fun removeSelectedMembers() {
        val dataModelList = mutableListOf<AIMBlackListMemberModel>()
        selectedMembers.entries.forEach {
            dataModelList.add(it.value)
        }
        removeMembersRemote(dataModelList)
    }

    fun removeMember(dataModel: AIMBlackListMemberModel) {
        val dataModelList = mutableListOf<AIMBlackListMemberModel>()
        dataModelList.add(dataModel)
        removeMembersRemote(dataModelList)
    }

    /**
     * Both callbacks launch in viewModelScope, so the event emission and the LiveData writes run
     * on its main dispatcher. A failure leaves the selection unchanged.
     */
    fun removeMembersRemote(dataModelList: MutableList<AIMBlackListMemberModel>) {
        ImClient.getInstance().removeBlackListMember(dataModelList, actionType, object : Callback{
            override fun onError(errorCode: Int, errorMessage: String?) {
                viewModelScope.launch {
                    searchEventFlow.emit(AIMBaseEvent.FAIL(errorCode, errorMessage))
                }
            }

            override fun onSuccess() {
                viewModelScope.launch {
                    selectedMembers.clear()
                    selectedCount.value = 0
                    searchEventFlow.emit(AIMBaseEvent.SUCCESS)
                }
            }
        })
    }

    fun deselectMember(dataModel: AIMBlackListMemberModel) {
        selectedMembers.remove(dataModel.userId)
        selectedCount.value = selectedMembers.size
    }

    /**
     * Each call replaces searchPagerFlow with a new flow, so observers must collect the new field.
     * Search results are not added to members, so select-all does not cover them.
     */
    fun searchBlackList(query: String) {
        searchPagingSource = BlackListPagingSource(query)
        searchPagerFlow = Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 10,
                enablePlaceholders = true,
                initialLoadSize = 20
            )
        ) {
            BlackListPagingSource(query).also { searchPagingSource = it }
        }.flow
    }

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * True only when the two sizes match; for example, 20 loaded and 20 selected gives true, and
     * nothing loaded with nothing selected also gives true.
     */
    fun getIsAllSelected(): Boolean {
        return selectedMembers.size == members.size
    }

    fun isSelected(dataModel: AIMBlackListMemberModel): Boolean {
        return selectedMembers.containsKey(dataModel.userId)
    }

    /**
     * Declared as an inner class so it can read the view model's actionType, orgId, groupId and
     * event flows at load time.
     */
    inner class BlackListPagingSource(private val query: String?) :
        IntPagingSource<AIMBlackListMemberModel>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMBlackListMemberModel> {
            // Keys are zero-based page indexes, and the first load, which has no key, starts at
            // page 0.
            val page = params.key ?: 0
            try {
                val aimBLackListResult = suspendCancellableCoroutine<AIMBlackListResult?> { coroutine ->
                    ImClient.getInstance()
                        .searchBlackList(actionType,orgId, groupId, page, params.loadSize,  query,
                            object :
                                ResultCallback<AIMBlackListResult?> {
                                override fun onSuccess(value: AIMBlackListResult?) {
                                    // A cancelled load ignores the late callback and emits no
                                    // event.
                                    if (coroutine.isCancelled) {
                                        return
                                    }
                                    coroutine.resume(value, null)
                                    viewModelScope.launch {
                                        blackListEventFlow.emit(AIMBaseEvent.SUCCESS)
                                    }
                                }
                                override fun onError(
                                    errorCode: Int,
                                    errorMessage: String?
                                ) {
                                    if (coroutine.isCancelled) {
                                        return
                                    }
                                    coroutine.resumeWithException(
                                        BusinessException(
                                            errorCode,
                                            errorMessage
                                        )
                                    )
                                    viewModelScope.launch {
                                        blackListEventFlow.emit(AIMBaseEvent.FAIL(errorCode, errorMessage))
                                    }
                                }
                            })
                }
                // For example, page 2 with hasMore true gives next key 3 and previous key 1, while
                // page 0 has no previous key. A null result gives an empty page with no next key.
                val nextKey = if ((aimBLackListResult?.isHasMore == true)) page + 1 else null
                val prevKey = if (page < 1) null else page - 1
                return LoadResult.Page(aimBLackListResult?.resultData ?: emptyList(), prevKey, nextKey)

            } catch (e: Exception) {
                // A BusinessException from onError, or any other exception, becomes a Paging error
                // result that the UI can retry.
                return LoadResult.Error(e)
            }
        }
    }
}
