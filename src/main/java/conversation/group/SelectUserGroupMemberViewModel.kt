/*
 * Builds a paging flow of group members for selecting users. Each source queries with admins
 * included and the online, friend and bot filters off. initPager must run before pagerFlow is
 * read, because that lateinit property is only assigned there. Calling it again replaces the flow
 * with one built for the new keyword.
 */
package conversation.group

import androidx.paging.Pager
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.uicore.widget.paging3.defaultPagingConfig
import base.BaseViewModel

/**
 * 选择用户
 */
internal class SelectUserGroupMemberViewModel : BaseViewModel() {

    private lateinit var pagingSource: AUISelectUserGroupMemberPageDataSource
    lateinit var pagerFlow: Flow<PagingData<AIMGroupMemberInfo>>

    fun initPager(
        orgId: String,
        groupId: String,
        keyword: String?,
        showAtAll: Boolean
    ) {
        val newSource = {
            AUISelectUserGroupMemberPageDataSource(
                orgId = orgId,
                groupId = groupId,
                onlyOnline = false,
                onlyFriends = false,
                includeBots = false,
                includeAdmins = true,
                keyword = keyword,
                showAtAll = showAtAll,
            )
        }
        pagingSource = newSource()
        pagerFlow = Pager(
            defaultPagingConfig(),
            pagingSourceFactory = { newSource().also { pagingSource = it } }
        ).flow
    }

}
