/*
 * Shows messages from the activity-scoped MediaViewModel in a four-column grid, where date header
 * rows span the full width. When scrolling stops at the bottom or top edge, it asks the view model
 * for the next or previous page, anchored on an edge item. Tapping a media cell opens the preview
 * screen with that cell's index counted among media items only. initView builds the adapter, and
 * observeViewModel then feeds it new lists and pending scroll positions.
 */
package mi.ak.auiconversation.widget.component.valrora.fragments

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import conversation.binding.ScanListBinding
import screen.DpUtil
import valrora.MediaGridAdapter
import valrora.MediaGridAdapter.SectionHeader
import log.Logger
import mi.ak.auiconversation.R
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil
import viewmodel.MediaViewModel

class ValroRaListFragment : BaseFragment<ScanListBinding>() {
    /**
     * Scoped to the host activity, so any fragment of that activity obtaining MediaViewModel this
     * way shares this instance.
     */
    private val viewModel: MediaViewModel by activityViewModels()
    /**
     * Set in initRecyclerView; the span lookup, scroll listener, openPreview and onListChanged all
     * read it, so they must not run before initView.
     */
    lateinit var mAdapter: MediaGridAdapter
    override fun getTitleBarView(): View = mBinding.titleBar
    override fun initView() {
        initRecyclerView()
        initBackHandling()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ScanListBinding {
        return ScanListBinding.inflate(inflater)
    }

    private fun initBackHandling() {
        mBinding.returnButton.setOnClickListener(::onBackClick)
        // Registered with this fragment as lifecycle owner and enabled, so system back closes the
        // whole activity rather than popping a fragment, matching the return button.
        mActivity.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    mActivity.finish()
                }
            },
        )
    }

    private fun onBackClick(view: View) {
        mActivity.finish()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Bound to the view lifecycle so these observers detach when the view is destroyed and are
        // re-added for a new view.
        viewModel.messages.observe(viewLifecycleOwner, ::onListChanged)
        viewModel.pendingScroll.observe(viewLifecycleOwner, ::onScrollToPosition)
    }

    private fun initRecyclerView() {
        mAdapter = MediaGridAdapter(viewLifecycleOwner).apply {
            setOnItemClickListener { view, position, item ->
                openPreview(view, position, item)
            }
        }
        mBinding.recyclerView.apply {
            adapter = mAdapter
            val columnCount = 4
            layoutManager =
                GridLayoutManager(requireContext(), columnCount).apply {
                    spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // Date headers span the whole row
                            override fun getSpanSize(position: Int): Int = if (mAdapter.getItem(position) is SectionHeader) {
                                spanCount
                            } else {
                                1
                            }
                        }
                }
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Half a dp on each side gives adjacent cells a 1dp gap, equal to the 1dp
                        // gap below each row.
                        val spacing = DpUtil.dp2px(requireContext(), 0.5f)
                        outRect.bottom = DpUtil.dp2px(requireContext(), 1f)
                        outRect.right = spacing
                        outRect.left = spacing
                    }
                },
            )
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        when (newState) {
                            // Acts only once scrolling settles; the bottom check runs first, so a
                            // list that cannot scroll either way only requests the next page.
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // 列表已停止滚动
                                if (!recyclerView.canScrollVertically(1)) {
                                    // 已滑到底部，加载更多底部的消息
                                    Logger.d("ValroRaListFragment", "滑动到底部，加载底部数据")
                                    // The last adapter item serves as the anchor for loading newer
                                    // data.
                                    viewModel.loadNextPage(mAdapter.getItem(mAdapter.itemCount - 1))
                                } else if (!recyclerView.canScrollVertically(-1)) {
                                    Logger.d("ValroRaListFragment", "滑动到顶部，加载顶部数据")
                                    // Walks down from the top to the first non-header item, uses
                                    // it as the anchor for loading older data, and stops after
                                    // that one request.
                                    for (index in 0..mAdapter.itemCount) {
                                        if (mAdapter.getItem(index) !is SectionHeader) {
                                            viewModel.loadPreviousPage(mAdapter.getItem(index))
                                            break
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }
    }

    private fun openPreview(view: View, position: Int, message: AIMMessage) {
        // Header rows are not previewable.
        if (message is SectionHeader) return
        mActivity.navigate(
            R.id.image_video_scan_preview_fragment,
            null,
            Bundle().apply {
                putBoolean("isFromList", true)
                // Index among media items only, date headers not counted
                putInt("isFromListPageIndex", run {
                    if (position >= 0) {
                        var j = position
                        for (i in 0..position) {
                            if (mAdapter.getItem(i) is SectionHeader) j--
                        }
                        j
                    } else {
                        position
                    }
                })
            }
        )
    }

    private fun onListChanged(list: List<AIMMessage>) {
        // Hands the adapter the whole list each time, not a delta.
        mAdapter.setItems(list)
    }

    /**
     * Puts the target item 40dp below the top edge of the list instead of flush against it.
     */
    private fun onScrollToPosition(position: Int) {
        (mBinding.recyclerView.layoutManager as GridLayoutManager)
            .scrollToPositionWithOffset(position, DensityUtil.dp2px(40f))
    }

    companion object
}
