/*
 * Shows a searchable, paged list fed by LannoRexViewModel through LannoRexAdapter. parseBundleData
 * sets the view model's ids from the Intent extras. loadData, pull-to-refresh and each text change
 * in the search field all go through reInitAuditLog, which restarts paging and replaces the single
 * collector job. View-model events stop the refresh spinner and show a toast on failure. A scroll
 * listener sets footerShow once the list is scrolled far enough, and the adapter reads it through
 * FooterListener.
 */
package mi.ak.auialliance.groupSetting.lannorex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alliance.ui.binding.LannoRexBinding
import extensions.textChangeFlow
import exception.BusinessException
import lannorex.LannoRexAdapter
import lannorex.LannoRexItemDecoration
import lannorex.vm.LannoRexViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.paging3.bindPagingAdapter
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout

class AUILannoRexActivity : AUIBaseViewBindingActivity<LannoRexBinding>(), LannoRexAdapter.FooterListener {

    private val viewModel: LannoRexViewModel by viewModels()

    /**
     * Holds the only live collector of pagerFlow. reInitAuditLog cancels it before launching a new
     * one, so an old flow never submits pages after a new search starts.
     */
    private var auditLogJob: Job? = null

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    /**
     * The adapter reads this through isFooterShow. It is cleared on every reload and set only by
     * the scroll listener.
     */
    private var footerShow = false

    companion object {
        /**
         * The bundle must carry "alliance_id" and "group_id", or parseBundleData throws.
         */
        fun start(context: Context, bundle: Bundle?) {
            val intent = Intent(context, AUILannoRexActivity::class.java)
            bundle?.let {
                intent.putExtras(it)
            }
            context.startActivity(intent)
        }
    }

    private val adapter by lazy {
        LannoRexAdapter(applicationContext, this).apply {
            setEmptyView(mi.ak.auialliance.R.drawable.auigroup_audit_empty, mi.ak.auialliance.R.string.GroupManagement_GroupLog_CurrentlyNoLog_Hint_General)
        }
    }

    /**
     * value is the search text, and an empty string loads the unfiltered list. Resetting
     * footerShow first hides the footer for the new result set.
     */
    private fun reInitAuditLog(value: String) {
        footerShow = false
        viewModel.setupPaging(value)
        auditLogJob?.cancel()
        auditLogJob = lifecycleScope.launch {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted.
            viewModel.pagerFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun getBinding() = LannoRexBinding.inflate(layoutInflater)

    override fun loadData() {
        reInitAuditLog("")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isFooterShow() = footerShow

    override fun initEvent() {
        bindPagingAdapter(adapter)
        val editText = mBinding.searchLayout.editText
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                editText.textChangeFlow()
                    .collectLatest {
                        reInitAuditLog(it)
                        // Pull-to-refresh is turned off while a search term is present, because
                        // its listener reloads with an empty query.
                        if (it.isNotEmpty()) {
                            mBinding.auditRefreshLayout.setRefreshEnable(false)
                        } else {
                            mBinding.auditRefreshLayout.setRefreshEnable(true)
                        }
                    }
            }
        }

        // Chooses the empty view by whether the search field holds text, so an empty search shows
        // the no-result image and hint instead of the default one.
        adapter.addOnPagesUpdatedListener {
            val textValue = mBinding.searchLayout.editText.text
            if (textValue.isNullOrEmpty()) {
                adapter.setEmptyView(mi.ak.auialliance.R.drawable.auigroup_audit_empty, mi.ak.auialliance.R.string.GroupManagement_GroupLog_CurrentlyNoLog_Hint_General)
            } else {
                adapter.setEmptyView(mi.ak.auialliance.R.drawable.auicore_search_no_result, mi.ak.auialliance.R.string.GroupManagement_GroupControl_SearchFailed_State_General)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    // Both outcomes stop the refresh animation, and only FAIL shows its message.
                    if (it is AIMBaseEvent.FAIL) {
                        mBinding.auditRefreshLayout.finishRefresh()
                        topDarkToastError(it.msg)
                    } else if (it is AIMBaseEvent.SUCCESS) {
                        mBinding.auditRefreshLayout.finishRefresh()
                    }
                }
            }
        }
    }

    override fun initView() {
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.auditList.apply {
            setAdapter(this@AUILannoRexActivity.adapter.buildConcatAdapter())
            layoutManager = mLinearLayoutManager
            setHasFixedSize(true)
            addItemDecoration(LannoRexItemDecoration(resources.getDimensionPixelSize(mi.ak.auialliance.R.dimen.dp_8)))
            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // show the footer once the list has been scrolled past three list heights
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !footerShow) {
                        val scrollDistance = getScollYDistance()
                        // Falls back to the display height when the list has not been measured yet
                        // and reports 0.
                        val screenHeight = if (mBinding.auditList.height == 0) { resources.displayMetrics.heightPixels} else { mBinding.auditList.height }
                        // For example, a list 600 px tall needs more than 1800 px of estimated
                        // scroll before the footer appears.
                        if (scrollDistance > screenHeight * 3) {
                            footerShow = true
                            // Rebinding the last item lets the adapter redraw it now that
                            // isFooterShow returns true.
                            if (this@AUILannoRexActivity.adapter.itemCount > 0) {
                                this@AUILannoRexActivity.adapter.notifyItemChanged(this@AUILannoRexActivity.adapter.itemCount - 1)
                            }
                        }
                    }
                }
            })
        }
        mBinding.auditRefreshLayout.apply {
            setRefreshEnable(true)
            setHeaderView(CycleLoadView(this@AUILannoRexActivity))
            setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    reInitAuditLog("")
                }
            })
        }
    }

    override fun parseBundleData() {
        // Both ids are required, and a missing extra throws BusinessException. A missing
        // "is_org_owner" defaults to false.
        viewModel.orgId = intent.getStringExtra("alliance_id") ?: throw BusinessException(-1, "null orgId")
        viewModel.refreshPending = intent.getBooleanExtra("is_org_owner", false)
        viewModel.groupId = intent.getStringExtra("group_id") ?: throw BusinessException(-1, "null groupId")
    }

    /**
     * Estimates the scroll offset by assuming every row has the first visible row's height. For
     * example, position 10 with 100 px rows and a top of -30 gives 1000 + 30 = 1030. It returns 0
     * when no view is found for that position.
     */
    fun getScollYDistance(): Int {
        val position = mLinearLayoutManager.findFirstVisibleItemPosition()
        val firstVisiableChildView = mLinearLayoutManager.findViewByPosition(position) ?: return 0
        val itemHeight =  firstVisiableChildView.height
        return position * itemHeight - firstVisiableChildView.top
    }

}
