/*
 * Runs the in-page search of a blacklist screen. Text typed in the search field is collected as a
 * flow. Each non-empty query asks the view model to search and streams its paging flow into a
 * paged adapter, while empty text clears the results. Focusing the field enters search mode (the
 * view model's searching flag is set, the title hides and the results list shows), and hideSearch
 * leaves it. Page updates from the adapter switch between a placeholder and a no-result empty
 * layout. The selected-member strip and the remove buttons follow the view model's selectedCount,
 * and the owner is notified through OnRefreshListener.
 */
package app.blacklist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MemberAdapter
import blacklistadapter.BlackListAdapter
import app.args.ViewUtils
import extensions.textChangeFlow
import alliance.ui.binding.GroupBlacklistBinding
import dialog.DialogBuilder
import dialog.SecondConfirmDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.auialliance.blacklist.AUIBlackListActivity
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel
import mi.ak.uicore.component.base.AUIBaseActivity
import app.uicore.util.BannerActions
import app.uicore.util.DateUtils2
import app.uicore.util.StringUtils
import app.ui.list.OnItemClickListener
import blacklist.BlackListViewModel
import app.blacklist.BlackListSearchView.OnRefreshListener

/**
 * 搜索界面
 *
 */
class BlackListSearchView(
    private val binding: GroupBlacklistBinding,
    private val viewModel: BlackListViewModel,
    private val context: AUIBaseActivity,
    private val blackListRefreshListener: OnRefreshListener,
) {

    /**
     * Built on first access by getSearchAdapter, which also sets its empty view and the tap
     * behaviour.
     */
    private val searchAdapter by lazy { getSearchAdapter() }
    private val selectAdapter by lazy { MemberAdapter(viewModel) }
    /**
     * True until the field first gains focus in a search session, so the placeholder is shown once
     * per session; hideSearch sets it back to true.
     */
    private var firstFocus = true
    /**
     * The coroutine collecting the current query's pager; it is cancelled before each new query so
     * pages from an older query cannot reach the adapter.
     */
    private var searchJob: Job? = null

    /**
     * 初始化列表
     */
    fun initList() {
        binding.selectList.adapter = selectAdapter
        // Horizontal strip that lists the currently selected members.
        binding.selectList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.selectList.setHasFixedSize(true)

        binding.searchList.adapter = searchAdapter
        binding.searchList.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.searchList.setHasFixedSize(true)
    }

    /**
     * 初始化事件监听
     */
    fun initEvent() {
        val editText = binding.searchLayout.editText
        // repeatOnLifecycle(STARTED) stops collecting while the activity is stopped and restarts
        // on start, and collectLatest drops handling of older text when newer text arrives.
        context.lifecycleScope.launch {
            context.repeatOnLifecycle(Lifecycle.State.STARTED) {
                editText.textChangeFlow().collectLatest {
                    if (it.isNotEmpty()) {
                        searchBlackList(it)
                        // Pull-to-refresh is turned off only for a non-empty query. Empty text and
                        // hideSearch turn it back on, unless multi-select keeps it off.
                        binding.blacklistRefreshLayout.setRefreshEnable(false)
                    } else {
                        // Refresh comes back only while loading is not true; submitting empty
                        // PagingData removes results left over from the previous query.
                        binding.blacklistRefreshLayout.setRefreshEnable(viewModel.loading.value != true)
                        searchAdapter.submitData(PagingData.empty())
                        showSearchPlaceholder()
                    }
                }
            }
        }

        // Gaining focus enters search mode; losing focus does nothing here, so leaving goes
        // through hideSearch.
        binding.searchLayout.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.searching = true
                ViewUtils.setVisible(binding.titleBar, false)
                ViewUtils.setVisible(binding.searchList, true)
                ViewUtils.setVisible(binding.searchCancelTv, true)

                if (firstFocus) {
                    showSearchPlaceholder()
                    firstFocus = false
                }
            }
        }

        binding.searchCancelTv.setOnClickListener {
            hideSearch()
        }

        // Runs after every page update; while searching, zero items shows the no-result layout and
        // any items hide the empty layout.
        searchAdapter.addOnPagesUpdatedListener {
            // 搜索状态下根据结果展示或隐藏空页面
            if (viewModel.searching) {
                if (searchAdapter.itemCount == 0) {
                    showSearchFailed()
                } else {
                    hideEmptyLayout()
                }
            } }

        // For a count above zero the label shows the count, both remove controls are enabled, and
        // the strip is refilled from a new list of selectedMembers values; zero resets the label,
        // disables the controls and hides the strip.
        viewModel.selectedCount.observe(context) {
            // 展示已选中成员
            if (it > 0) {
                binding.allCheckedTv.text =
                    StringUtils.getFormattedString(R.string.LeagueManagement_MemberManagement_SelectedMember_Lable_General, it)
                binding.removeBlackListBtn.isEnabled = true
                binding.removeBlackListTv.isEnabled = true
                ViewUtils.setVisible(binding.selectList, true)
                ViewUtils.setVisible(binding.selectListBottomDivider, true)
                selectAdapter.setData(ArrayList(viewModel.selectedMembers.values))
                // 刷新全选按钮的状态
                binding.allCheckedBox.isChecked = viewModel.getIsAllSelected()
            } else {
                binding.allCheckedTv.setText(R.string.AllPick)
                // 移出黑名单按钮不可用
                binding.removeBlackListBtn.isEnabled = false
                binding.removeBlackListTv.isEnabled = false
                ViewUtils.setVisible(binding.selectList, false)
                ViewUtils.setVisible(binding.selectListBottomDivider, false)
                binding.allCheckedBox.isChecked = false
            }
            // The owner is notified in both branches, including when the count drops to zero.
            blackListRefreshListener.onRefresh()
        }
    }

    @JvmName("newSearchAdapter")
    private fun getSearchAdapter() = BlackListAdapter(context, viewModel.loading, viewModel).apply {
        setEmptyView(
            R.drawable.auicore_search_c2c,
            R.string.GroupManagement_GroupControl_Search_Placeholder_General
        )
        // When loading is true, tapping an unselected member closes search, selects it and
        // notifies the owner, and a tap on an already selected member is ignored; otherwise the
        // tap opens the operation dialog.
        this.mItemClickListener = OnItemClickListener { _, _, item ->
            val status = viewModel.loading.value
            if (status == true) {
                if (!viewModel.isSelected(item)) {
                    hideSearch()
                    viewModel.toggleSelect(item)
                    blackListRefreshListener.onRefresh()
                }
            } else {
                showOperationDialog(context, item, viewModel)
            }
        }
    }

    /**
     * 展示成员操作dialog
     */
    private fun showOperationDialog(
        activity: AUIBaseActivity,
        item: AIMBlackListMemberModel,
        viewModel: BlackListViewModel
    ) {
        var title = StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General)
        // 类型为3时标题展示拉黑时间
        if (viewModel.actionType == 3) {
            title = StringUtils.getStringWithText(
                R.string.LeagueManagement_Blacklist_BlacklistTime_Resident_General,
                DateUtils2.formatTime(item.createTime)
            )
        }

        // Two actions: remove, which asks again in a non-cancelable dialog whose texts depend on
        // actionType, and complaint.
        val items = arrayOf(
            SecondConfirmDialog.DialogItem(StringUtils.getString(R.string.LeagueManagement_Blacklist_Operation_Onboard_PC), {
                // removeMember runs only from the positive-button callback, so cancelling leaves
                // the member blacklisted.
                DialogBuilder(activity)
                    .setTitle(AUIBlackListActivity.getTitle(viewModel.actionType))
                    .setMessage(AUIBlackListActivity.getSubtitle(viewModel.actionType))
                    .setPositiveButton(R.string.LeagueManagement_Blacklist_MultiRemove_BtnTitle_General)
                    .setNegativeButton(R.string.Cancel)
                    .setCallback { viewModel.removeMember(item) }
                    .setCancelable(false)
                    .show()
            }),
            SecondConfirmDialog.DialogItem(StringUtils.getString(R.string.GroupManagement_GroupSettings_Complaint_Resident_General), {
                // Opens the complaint flow with the member's user name, org id and user id,
                // passing null as the last argument.
                BannerActions.openComplaint(activity, item.userName, item.orgId, item.userId, null)
            })
        )
        SecondConfirmDialog.show(activity, title, listOf(*items))
    }

    /**
     * 隐藏搜索窗口
     */
    fun hideSearch() {
        // The flag is cleared before the text is emptied, so the empty-text branch and the page
        // listener, both guarded by searching, do not show the empty layout again after the search
        // closes.
        viewModel.searching = false
        binding.searchLayout.editText.setText("")
        binding.searchLayout.editText.clearFocus()
        ViewUtils.setVisible(binding.titleBar, true)
        ViewUtils.setVisible(binding.searchList, false)
        ViewUtils.setVisible(binding.searchCancelTv, false)
        hideEmptyLayout()
        // Restores pull-to-refresh unless loading is true, matching the empty-text branch.
        binding.blacklistRefreshLayout.setRefreshEnable(viewModel.loading.value != true)
        firstFocus = true
    }

    /**
     * 搜索黑名单
     */
    private fun searchBlackList(filter: String) {
        // The filter goes to the view model first; then the old collector is cancelled and a new
        // one streams searchPagerFlow into the adapter.
        viewModel.searchBlackList(filter)
        searchJob?.cancel()
        searchJob = context.lifecycleScope.launch {
            viewModel.searchPagerFlow.collectLatest {
                searchAdapter.submitData(it)
            }
        }
    }

    /**
     * 等待搜索- 展示空页面
     */
    private fun showSearchPlaceholder() {
        // Guarded by searching, so a late call after the search has closed leaves the empty layout
        // hidden.
        if (viewModel.searching) {
            ViewUtils.setVisible(binding.searchEmptyLayout.root, true)
            binding.searchEmptyLayout.emptyImage.setImageResource(R.drawable.auicore_search_c2c)
            binding.searchEmptyLayout.emptyText.text =
                StringUtils.getString(R.string.GroupManagement_GroupControl_Search_Placeholder_General)
        }
    }

    /**
     * 未搜索到内容 - 展示空页面
     */
    private fun showSearchFailed() {
        // Same guard as the placeholder, but this shows the no-result image and text.
        if (viewModel.searching) {
        ViewUtils.setVisible(binding.searchEmptyLayout.root, true)
            binding.searchEmptyLayout.emptyImage.setImageResource(R.drawable.auicore_search_no_result)
            binding.searchEmptyLayout.emptyText.setText(R.string.GroupManagement_GroupControl_SearchFailed_State_General)
        }
    }

    /**
     * 隐藏空页面
     */
    private fun hideEmptyLayout() {
        ViewUtils.setVisible(binding.searchEmptyLayout.root, false)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnRefreshListener {
        fun onRefresh()
    }

}
