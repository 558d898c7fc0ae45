/*
 * Shows a paged blacklist of members for the group or alliance given in the launch extras, and
 * lets the user remove members one at a time or several at once. The view model holds all state:
 * the paging flow, the selection set, the list type (1, 2 or 3, which picks every title and
 * subtitle string) and a `loading` flag that acts as the multi-select switch. The activity
 * observes that flag to swap the toolbar and bottom controls, and reloads the list when the view
 * model's `searchEvents` report a successful removal. Dialog callbacks reach back in through the
 * static `handleDialogAction` and `RemoveDialogAction.handle`.
 */
package mi.ak.auialliance.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import blacklist.BlackListViewModel
import blacklistadapter.BlackListAdapter
import app.blacklist.BlackListSearchView
import app.blacklist.BlacklistActivityCallback
import app.blacklist.BlacklistMemberRemover
import app.loading.LoadingDialog
import app.ui.list.OnItemClickListener
import alliance.ui.binding.GroupBlacklistBinding
import dialog.DialogBuilder
import dialog.SecondConfirmDialog
import exception.BusinessException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.auialliance.R
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel
import mi.ak.uicore.component.base.AUIBaseActivity
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.BannerActions
import app.uicore.util.DateUtils2
import app.uicore.util.StatusBarUtils
import app.uicore.util.StringUtils
import mi.ak.uicore.widget.paging3.bindLoadState
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout
import mi.ak.uicore.widget.AUITitleBar
import extensions.setVisible

/**
 * Also serves as the search view's refresh listener, so the search view can ask for the visible
 * rows to be redrawn.
 */
class AUIBlackListActivity :
    AUIBaseViewBindingActivity<GroupBlacklistBinding>(),
    BlackListSearchView.OnRefreshListener {

    companion object {
        /** The multi-remove dialog's confirm (BlacklistActivityCallback) */
        @JvmStatic
        fun handleDialogAction(activity: AUIBlackListActivity, dialog: LoadingDialog?) {
            // The dialog argument is not used; the removal result comes back asynchronously
            // through `searchEvents`, collected in `initEvent`.
            activity.viewModel.removeSelectedMembers()
        }

        /**
         * Type 1 gives the contact wording, 2 the group wording and 3 the general wording; any
         * other value, such as 0, yields an empty string.
         */
        private fun getEntryText(type: Int): String {
            return if (type == 1) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_ContactEntry_Resident_General)
            } else if (type == 2) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_GroupEntry_Resident_General)
            } else if (type == 3) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_Entry_Resident_General)
            } else ""
        }

        fun getSubtitle(type: Int): String {
            return if (type == 1) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_ContactSubTitle_Popup_General)
            } else if (type == 2) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_GroupSubTitle_Popup_General)
            } else if (type == 3) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_Subtitle_Popup_General)
            } else ""
        }

        /**
         * The returned text carries a placeholder that the multi-remove button fills with the
         * selected count.
         */
        private fun getMultiSubtitle(type: Int): String {
            return if (type == 1) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_ContactMultiSubtitle_Popup_General)
            } else if (type == 2) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_GroupMultiSubtitle_Popup_General)
            } else if (type == 3) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_MultiSubtitle_Popup_General)
            } else ""
        }

        fun getTitle(type: Int): String {
            return if (type == 1) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_ContactTitle_Popup_General)
            } else if (type == 2) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_GroupTitle_Popup_General)
            } else if (type == 3) {
                StringUtils.getString(R.string.LeagueManagement_Blacklist_Title_Popup_General)
            } else ""
        }

        /**
         * Extras are optional here, but `parseBundleData` needs at least "alliance_id" and
         * "BlackListType" in them.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(
                context,
                AUIBlackListActivity::class.java
            )
            if (bundle != null) intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Activity-scoped view model, handed to the adapter, the search view and the dialog callbacks
     * so that they all share one selection and loading state.
     */
    private val viewModel: BlackListViewModel by viewModels()

    private lateinit var mLinearLayoutManager: LinearLayoutManager
    /**
     * Holds the paging collector so that a reload can cancel the old one before starting another.
     */
    private var blackListJob: Job? = null

    private lateinit var mSearchView: BlackListSearchView

    private val adapter: BlackListAdapter by lazy {
        // Created lazily, so the first use from `initView` or `initEvent` builds it after the view
        // model is available.
        BlackListAdapter(this, viewModel.loading, viewModel).apply {
            setEmptyView(
                R.drawable.auigroup_address_book_black_list_empty,
                R.string.NoContent
            )
            mItemClickListener = OnItemClickListener { _, position, model ->
                if (viewModel.loading.value == true) {
                    viewModel.toggleSelect(model)
                    adapter.notifyItemChanged(position)
                } else {
                    showOperationDialog(this@AUIBlackListActivity, model, viewModel)
                }
            }
        }
    }

    override fun initTitleBar() {
        findViewById<AUITitleBar>(mi.ak.uicore.R.id.title_bar).apply {
            backClick {
                onBackPressed()
            }
            setTitle(getEntryText(viewModel.actionType))
        }
    }

    private fun initBlackList() {
        viewModel.initBlackListContent()
        // Cancelling first keeps two collectors from submitting pages to the same adapter after a
        // pull-to-refresh or a post-removal reload.
        blackListJob?.cancel()
        blackListJob = lifecycleScope.launch {
            // `collectLatest` drops an unfinished submission when a newer `PagingData` arrives.
            viewModel.blackListPagerFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun initEvent() {
        bindLoadState(this, adapter)
        lifecycleScope.launch {
            // Collection pauses below STARTED and restarts on return, so no toast is shown while
            // the activity is in the background.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.blackListEvents.collect {
                    if (it is AIMBaseEvent.FAIL) {
                        // Both outcomes end the pull-to-refresh spinner; only a failure also shows
                        // the message.
                        mBinding.blacklistRefreshLayout.finishRefresh()
                        topDarkToastError(it.msg)
                    } else if (it is AIMBaseEvent.SUCCESS) {
                        mBinding.blacklistRefreshLayout.finishRefresh()
                    }
                }
            }
        }
        // Multi-select mode shows the remove controls and disables pull-to-refresh
        viewModel.loading.observe(this) {
            if (it) {
                mBinding.titleBar.rightIcon1.setVisible(false)
                mBinding.titleBar.setLeftIcon(R.drawable.auicore_close_black)
                mBinding.removeBlackListGroup.setVisible(true)
                mBinding.allCheckedGroup.setVisible(true)
                mBinding.blacklistRefreshLayout.setRefreshEnable(false)
            } else {
                mBinding.titleBar.rightIcon1.setVisible(true)
                mBinding.titleBar.setLeftIcon(R.drawable.auicore_title_bar_back_black)
                mBinding.removeBlackListGroup.setVisible(false)
                mBinding.allCheckedGroup.setVisible(false)
                mBinding.blacklistRefreshLayout.setRefreshEnable(true)
            }
            // Every row is rebound so its check box appears or disappears with the mode.
            adapter.notifyDataSetChanged()
        }
        mBinding.removeBlackListBtn.setOnClickListener {
            DialogBuilder(this)
                .setTitle(getTitle(viewModel.actionType))
                .setMessage(
                    StringUtils.fillPlaceholder(
                        getMultiSubtitle(viewModel.actionType),
                        (viewModel.selectedCount.value ?: 0).toString()
                    )
                )
                .setPositiveButton(R.string.LeagueManagement_Blacklist_MultiRemove_BtnTitle_General)
                .setNegativeButton(R.string.Cancel)
                .setCallback(BlacklistActivityCallback(this))
                .setCancelable(false)
                .show()
        }
        mBinding.checkViewContainer.setOnClickListener {
            // Passes the inverse of the current check state, so one tap selects all and the next
            // clears all.
            viewModel.selectAll(!mBinding.allCheckedBox.isChecked)
        }

        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchEvents.collect {
                    // These events carry removal results: a failure with no message gets a generic
                    // toast.
                    if (it is AIMBaseEvent.FAIL) {
                        if (it.msg.isNullOrEmpty()) {
                            topDarkToastError(R.string.LeagueManagement_Blacklist_RemoveFailed_Toast_General)
                        } else {
                            topDarkToastError(it.msg)
                        }
                    } else if (it is AIMBaseEvent.SUCCESS) {
                        topDarkToastComplete(R.string.LeagueManagement_Blacklist_RemoveSuccess_Toast_General)
                        // After a successful removal the activity leaves multi-select mode, closes
                        // any open search and reloads the list from the start.
                        viewModel.setLoading(false)
                        if (viewModel.searching) {
                            mSearchView.hideSearch()
                        }
                        initBlackList()
                    }
                }
            }
        }
        adapter.setOnDataChanged {
            // The "more" icon that enters multi-select mode is hidden while the list is empty.
            if (adapter.itemCount == 0) {
                mBinding.titleBar.rightIcon1.setVisible(false)
            } else {
                mBinding.titleBar.rightIcon1.setVisible(true)
            }
        }
        // `mSearchView` is `lateinit` and only assigned in `initView`, so that method must run
        // before this one or the access throws.
        mSearchView.initEvent()
    }

    override fun initView() {
        // Must be created before `mSearchView.initList()` below and before `initEvent` uses it.
        mSearchView = BlackListSearchView(mBinding, viewModel, this, this)
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.blackList.apply {
            // The adapter's concat adapter is attached rather than the adapter itself, so its
            // empty view and load-state rows show in the list.
            adapter = this@AUIBlackListActivity.adapter.concatAdapter
            layoutManager = mLinearLayoutManager
            setHasFixedSize(true)
        }
        mBinding.titleBar.setRightIcon1(R.drawable.auialliance_blacklist_more) {
            // The "more" icon switches on multi-select mode; the `loading` observer then updates
            // the rest of the UI.
            viewModel.setLoading(true)
        }
        mBinding.blacklistRefreshLayout.apply {
            setRefreshEnable(true)
            setHeaderView(CycleLoadView(this@AUIBlackListActivity))
            setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    initBlackList()
                }
            })
        }
        mSearchView.initList()
        // Push the search bar below the status bar
        StatusBarUtils.getStatusBarHeight(this).apply {
            val set = ConstraintSet()
            set.clone(mBinding.container)
            set.setMargin(R.id.search_layout, ConstraintSet.TOP, this)
            set.setMargin(R.id.search_cancel_tv, ConstraintSet.TOP, this)
            set.applyTo(mBinding.container)
        }
    }

    private fun showOperationDialog(
        activity: AUIBaseActivity,
        model: AIMBlackListMemberModel,
        viewModel: BlackListViewModel
    ) {
        var title =
            StringUtils.getString(R.string.LeagueManagement_MemberManagement_Operation_Title_General)
        // Only for type 3 is the menu title replaced by the time the member was blacklisted,
        // formatted from `createTime`.
        if (this.viewModel.actionType == 3) {
            title = StringUtils.format(
                R.string.LeagueManagement_Blacklist_BlacklistTime_Resident_General,
                DateUtils2.formatDate(model.createTime)
            )
        }
        val delete =
            StringUtils.getString(R.string.LeagueManagement_Blacklist_Operation_Onboard_PC)
        val viewMine =
            StringUtils.getString(R.string.GroupManagement_GroupSettings_Complaint_Resident_General)
        // The menu has two items: the first opens a confirm dialog whose callback removes this one
        // member, the second opens a complaint about the member.
        SecondConfirmDialog.show(activity, title, listOf(SecondConfirmDialog.DialogItem(delete, {
            DialogBuilder(activity)
                .setTitle(getTitle(this@AUIBlackListActivity.viewModel.actionType))
                .setMessage(getSubtitle(this@AUIBlackListActivity.viewModel.actionType))
                .setPositiveButton(R.string.LeagueManagement_Blacklist_MultiRemove_BtnTitle_General)
                .setNegativeButton(R.string.Cancel)
                .setCallback(BlacklistMemberRemover(viewModel, model))
                .setCancelable(false)
                .show()
        }), SecondConfirmDialog.DialogItem(viewMine, {
            // The trailing null is passed through to `openComplaint` as its last argument.
            BannerActions.openComplaint(
                activity,
                model.userName,
                model.orgId,
                model.userId,
                null
            )
        })))
    }

    /** One member's remove dialog confirm (BlacklistMemberAdder, BlacklistMemberRemover) */
    object RemoveDialogAction {
        @JvmStatic
        fun handle(viewModel: BlackListViewModel, member: AIMBlackListMemberModel, dialog: LoadingDialog?) {
            // Like the multi-remove path, the dialog is not used here; the outcome arrives through
            // `searchEvents`.
            viewModel.removeMember(member)
        }
    }

    override fun onBackPressed() {
        // While in multi-select mode, Back leaves that mode and clears every selection instead of
        // closing the screen.
        if (viewModel.loading.value == true) {
            viewModel.setLoading(false)
            viewModel.selectAll(false)
            return
        }
        super.onBackPressed()
    }

    override fun parseBundleData() {
        // A missing "group_id" becomes an empty string.
        intent.extras?.getString("group_id").apply {
            viewModel.groupId = this ?: ""
        }
        viewModel.orgId =
            intent.extras?.getString("alliance_id") ?: throw BusinessException(-1, "null orgId")
        // The exception is thrown only when there are no extras at all; `getInt` returns 0 for a
        // missing key, and the type helpers map 0 to empty strings.
        viewModel.actionType =
            intent.extras?.getInt("BlackListType") ?: throw BusinessException(-1, "null type")
    }

    override fun getBinding(): GroupBlacklistBinding {
        return GroupBlacklistBinding.inflate(layoutInflater)
    }

    override fun loadData() {
        initBlackList()
    }

    /**
     * Rebinds every row so they reflect the selection or search state changed by the search view.
     */
    override fun onRefresh() {
        adapter.notifyDataSetChanged()
    }
}
