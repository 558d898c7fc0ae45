/*
 * Loads pages of group members for a member picker through the Paging library, using the page
 * number as the key. Each load turns the callback-based member query into a suspending call. It
 * then derives the previous and next keys from the page number and the server's has-more flag, and
 * returns the members as a page. Any exception becomes an error result.
 */
package conversation.group

import app.paging.IntPagingSource
import exception.BusinessException
import callback.ResultCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.ImClient
import mi.ak.auiconversation.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult
import app.uicore.util.ResourceUtils
import app.uicore.util.StringUtils
import kotlin.coroutines.resumeWithException

internal class AUISelectUserGroupMemberPageDataSource(
    private val orgId: String,
    private val groupId: String,
    private val keyword: String?,
    private val onlyOnline: Boolean,
    private val onlyFriends: Boolean,
    private val includeBots: Boolean,
    private val includeAdmins: Boolean,
    private val showAtAll: Boolean,
) : IntPagingSource<AIMGroupMemberInfo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AIMGroupMemberInfo> {
        return try {
            // A null key means the initial load, which starts at page 0.
            val page = params.key ?: 0
            // The requested size is sent to the server together with the zero-based page index.
            val pageSize = params.loadSize
            val data = suspendCancellableCoroutine<AIMGroupMemberSearchResult?> { cont ->
                ImClient.getGroupManager().getGroupMemberListPageInfo(
                    orgId, groupId, onlyOnline, onlyFriends, includeBots,
                    includeAdmins, page, pageSize, keyword,
                    object : ResultCallback<AIMGroupMemberSearchResult> {
                        override fun onSuccess(data: AIMGroupMemberSearchResult?) {
                            // Once the coroutine is cancelled, the result is dropped, so a late
                            // callback does not resume a finished continuation.
                            if (cont.isCancelled) {
                                return
                            }
                            cont.resume(data, null)
                        }

                        override fun onError(code: Int, desc: String?) {
                            if (cont.isCancelled) {
                                return
                            }
                            // The error code and description travel in a BusinessException, which
                            // the catch below turns into LoadResult.Error.
                            cont.resumeWithException(BusinessException(code, desc))
                        }
                    })
            }
            // For example, page 0 has no previous key, while page 2 gets previous key 1.
            val prevKey: Int? = if (page >= 1) {
                page - 1
            } else {
                null
            }
            // A null response or a false isHasMore ends paging. Otherwise page 3 yields next key
            // 4.
            val nextKey = if (data != null) {
                if (data.isHasMore) {
                    page + 1
                } else {
                    null
                }
            } else {
                null
            }
            // Copied into a mutable list so an entry can be inserted at the front. A missing
            // resultData gives an empty list.
            val groupMembers = data?.resultData.orEmpty().toMutableList()
            // 第一页时插入@all AIMGroupMemberInfo数据
            if (page == 0 && !showAtAll) {
                val avatarUrl = ResourceUtils.getDrawableUrl(R.drawable.aui_core_at_all_avatar)
                val pinyin = StringUtils.getString(R.string.all_people)
                val name = StringUtils.getString(R.string.all_people)
                val atAllMember = AIMGroupMemberInfo(
                    userId = "@all",
                    showName = name,
                    avatar = avatarUrl,
                    userNick = pinyin
                ).apply {
                    this.isAtAll = true
                }
                groupMembers.add(0, atAllMember)
            }
            LoadResult.Page(
                data = groupMembers ?: emptyList(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

}
