/*
 * Shows the alliance list screen. initView wires the adapter, a bottom-spacing decoration,
 * pull-to-refresh and the observers, and loadData starts the first fetch through the view model.
 * Results come back two ways: one-shot events stop the refresh spinner and show a toast on
 * failure, while the alliances LiveData is regrouped into a display list with a title row before
 * the first item of each belonging type. The create button opens the create-alliance route.
 */
package mi.ak.auialliance.allianceMain.orgList

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import alliance.ui.binding.AllianceListBinding
import app.alliance2.AllianceRouter
import app.alliance3.AllianceListAdapter
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils
import alliance.list.AllianceListViewModel
import mi.ak.auialliance.R
import mi.ak.imlib.model.alliance.AIMAllianceBelongType
import mi.ak.imlib.model.alliance.AIMAllianceInfo
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout
import kotlinx.coroutines.launch

/**
 * 公会列表
 */
class AUIAllianceListActivity : AUIBaseViewBindingActivity<AllianceListBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AUIAllianceListActivity::class.java))
        }
    }

    /**
     * The adapter is also given this view model.
     */
    val viewModel by viewModels<AllianceListViewModel>()
    lateinit var mOrgListAdapter: AllianceListAdapter

    override fun getBinding(): AllianceListBinding {
        return AllianceListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must be assigned before any layout pass, because SpacingDecoration reads
        // mOrgListAdapter.itemCount.
        mOrgListAdapter = AllianceListAdapter(viewModel)
        mBinding.orgListRv.adapter = mOrgListAdapter
        mBinding.orgListRv.addItemDecoration(SpacingDecoration(mBinding.orgListRv, this))
        setupRefresh()
        observeData()
    }

    fun observeData() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, and it restarts each
            // time the activity is started again.
            this@AUIAllianceListActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is AIMBaseEvent.FAIL -> {
                            // Both FAIL and SUCCESS end the refresh, so a pull-to-refresh never
                            // stays spinning after a result.
                            mBinding.refreshLayout.finishRefresh()
                            topDarkToastError(it.msg)
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            mBinding.refreshLayout.finishRefresh()
                        }

                        else -> {}
                    }
                }
            }
        }
        // Builds the display list. A title row goes before the first item of the manager,
        // joined-by-me and applying types. Example: [M1, M2, J1] becomes [title(M), M1, M2,
        // title(J), J1]. Each flag is set once per emission, so if items of one type are not next
        // to each other, only the first run gets a title. Items of any other groupType get no
        // title.
        viewModel.alliances.observe(this) {
            val displayList = arrayListOf<AIMAllianceInfo>()

            var hasManager = false
            var hasJoinedByMe = false
            var hasApplying = false

            if (!it.isNullOrEmpty()) {
                it.forEach { item ->
                    when (item.groupType) {
                        AIMAllianceBelongType.TYPE_ORG_GROUP_TYPE_MANAGER.typeValue -> {
                            if (!hasManager) {
                                hasManager = true
                                // The title row is built from item.copy() with groupType set to
                                // NONE and a section title string. The row itself is added
                                // unchanged at the end of the loop.
                                displayList.add(item.copy().apply {
                                    groupType = AIMAllianceBelongType.NONE.typeValue
                                    titleInfo =
                                        StringUtils.getString(R.string.Club_LeagueList_Managed_Resident_General)
                                })
                            }
                        }

                        AIMAllianceBelongType.TYPE_JOINED_BY_ME.typeValue -> {
                            if (!hasJoinedByMe) {
                                hasJoinedByMe = true
                                displayList.add(item.copy().apply {
                                    groupType = AIMAllianceBelongType.NONE.typeValue
                                    titleInfo =
                                        StringUtils.getString(R.string.Club_LeagueList_Join_Resident_General)
                                })
                            }
                        }

                        AIMAllianceBelongType.TYPE_APPLYING_GROUP_BY_ME.typeValue -> {
                            if (!hasApplying) {
                                hasApplying = true
                                displayList.add(item.copy().apply {
                                    groupType = AIMAllianceBelongType.NONE.typeValue
                                    titleInfo =
                                        StringUtils.getString(R.string.Club_LeagueList_UnderReview_Resident_General)
                                })
                            }
                        }
                    }
                    // Every source item is added after any title row it triggered, so the title
                    // always comes first.
                    displayList.add(item)
                }
            }
            // A null or empty list yields an empty display list, which clears the adapter.
            mOrgListAdapter.setItems(displayList)
        }
    }

    fun setupRefresh() {
        mBinding.refreshLayout.apply {
            setRefreshEnable(true)
            setHeaderView(CycleLoadView(this@AUIAllianceListActivity))
            setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    // Uses the same fetch as loadData. The spinner is stopped by the events
                    // collector, not here.
                    viewModel.fetchAllianceList()
                }
            })
        }
    }

    override fun initEvent() {
        mBinding.createNewOrg.setOnClickListener {
            onViewClick(it)
        }
    }

    /**
     * 事件点击
     */
    private fun onViewClick(view: View) {
        // The clicked view is ignored, and null is passed to the router.
        AllianceRouter.openCreateAlliance(null)
    }

    /**
     * Runs the initial fetch. Later reloads come only from pull-to-refresh.
     */
    override fun loadData() {
        viewModel.fetchAllianceList()
    }

    /**
     * 加载分隔
     */
    class SpacingDecoration(
        private val recyclerView: RecyclerView,
        private val activity: AUIAllianceListActivity
    ) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            /**
             * 针对特殊条目单独控制
             */

            if (recyclerView.getChildAdapterPosition(view) ==
                activity.mOrgListAdapter.itemCount - 1
            ) {
                // Only the last adapter position gets an extra 80dp bottom offset. All other items
                // keep the offsets from super. The position is read from the RecyclerView passed
                // to the constructor, not from parent.
                outRect.bottom =
                    DensityUtil.dp2px(80f)
            }
        }
    }

}
