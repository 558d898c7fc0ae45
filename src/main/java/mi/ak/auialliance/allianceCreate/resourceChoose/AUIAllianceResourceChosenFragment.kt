/*
 * Shows a list of organization resources loaded by a view model and lets the user pick one to
 * continue, skip, or open the shop. initView sets up the recycler, click handlers, pull-to-refresh
 * and observers in that order. The list is requested on every resume and on each pull-to-refresh.
 * The resources LiveData switches between the next-step and shop layouts and feeds the adapter,
 * while each loading-state emission stops the refresh animation. Choices reach the host through a
 * listener it sets with setMListener.
 */
package mi.ak.auialliance.allianceCreate.resourceChoose

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alliance.ui.binding.ResourceChooseBinding
import app.alliance.resource.ResourceChosenViewModel
import app.args.ViewUtils
import app.uicore.util.BannerActions
import kotlinx.coroutines.launch
import screen.DpUtil
import mi.ak.imlib.model.alliance.AIMOrgResourceInfo
import mi.ak.uicore.widget.pulltorefreshlayout.CycleLoadView
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout
import orgselect.OrgResourceAdapter
import base.BaseFragment

class AUIAllianceResourceChosenFragment : BaseFragment<ResourceChooseBinding>() {

    private val viewModel: ResourceChosenViewModel by viewModels()

    private var adapter: OrgResourceAdapter? = null
    /**
     * Stays null until the host calls setMListener, and clicks made before then do nothing.
     */
    private var listener: ResourceChosenListener? = null
    /**
     * Created lazily, and it reads the adapter field when the list is laid out rather than when it
     * is created.
     */
    private val itemDecoration by lazy {
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val resourceAdapter = adapter
                // The last row gets no negative offset, so the list's bottom edge is not pulled
                // up. With 3 items, position 2 plus 1 equals 3 and the method returns early.
                if (resourceAdapter != null && parent.getChildAdapterPosition(view) + 1 == resourceAdapter.itemCount) return
                // Pull the next item up by 1dp so neighbouring borders overlap
                outRect.bottom = -DpUtil.dp2px(requireContext(), 1f)
            }
        }
    }

    interface ResourceChosenListener {
        fun onCancel()
        fun onResourceSelected(info: AIMOrgResourceInfo)
    }

    fun setMListener(listener: ResourceChosenListener?) {
        this.listener = listener
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ResourceChooseBinding {
        return ResourceChooseBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        initRecycler()
        bindClickListeners()
        initRefresh()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestResourceList()
    }

    private fun initRecycler() {
        adapter = OrgResourceAdapter()
        mBinding.resourceList.apply {
            (this.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            // The qualified this is needed because inside apply a bare adapter would refer to
            // RecyclerView.adapter.
            adapter = this@AUIAllianceResourceChosenFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(itemDecoration)
        }
    }

    private fun bindClickListeners() {
        mBinding.skipText.setOnClickListener { listener?.onCancel() }
        mBinding.nextStepText.setOnClickListener {
            adapter?.also {
                // Sends the listener whatever item sits at the adapter's current selectedPosition.
                val selData = it.getItem(it.selectedPosition)
                listener?.onResourceSelected(selData)
            }
        }
        mBinding.goShopLayout.setOnClickListener {
            BannerActions.openShopMain()
        }
        mBinding.goShopText.setOnClickListener {
            BannerActions.openShopMain()
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.resources.observe(viewLifecycleOwner) {
            updateNextStep(it)
        }
        val flow = viewModel.loadingState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that state.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any loading-state emission ends the pull-to-refresh
                flow.collect {
                    mBinding.refreshLayout.finishRefresh()
                }
            }
        }
    }

    /**
     * 如果有可用资源，可点击 “下一步”
     */
    private fun updateNextStep(data: List<AIMOrgResourceInfo>?) {
        // A null or empty list hides next-step and the bought section and shows the shop entry.
        // Any non-empty list does the reverse.
        if (data.isNullOrEmpty()) {
            ViewUtils.setVisible(mBinding.nextStepText, false)
            ViewUtils.setVisible(mBinding.hasBoughtLayout, false)
            ViewUtils.setVisible(mBinding.goShopLayout, true)
        } else {
            ViewUtils.setVisible(mBinding.nextStepText, true)
            ViewUtils.setVisible(mBinding.hasBoughtLayout, true)
            ViewUtils.setVisible(mBinding.goShopLayout, false)
        }
        // The adapter receives the data even when it is null or empty, which clears stale rows.
        adapter?.setItems(data)
    }

    private fun initRefresh() {
        mBinding.refreshLayout.apply {
            setRefreshEnable(true)
            setHeaderView(CycleLoadView(requireContext()))
            setOnRefreshListener(object : PullRefreshLayout.RefreshListener {
                override fun onRefresh() {
                    viewModel.requestResourceList()
                }
            })
        }
    }
    /**
     * Public, so that outside code can stop the refresh indicator.
     */
    fun finishRefresh() {
        mBinding?.refreshLayout?.finishRefresh()
    }
}
