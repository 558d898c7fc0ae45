/*
 * Shows the shared MediaViewModel's messages in a four-column grid where section-header items span
 * a whole row, and opens ImageScanFragment on a tapped media item. On start it asks
 * ChatSearchViewModel for the last message; when that arrives, it is passed to
 * MediaViewModel.openMessage, and the resulting messages list fills the adapter and toggles the
 * empty view. When a scroll comes to rest at the bottom or the top, it requests the next or
 * previous page, anchored on the last item or on the first item that is not a header.
 * pendingScroll moves the grid to a position, and a tap hands the viewer its start index through
 * scrollTarget.
 */
package chat.mediascan

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import conversation.binding.FragmentChatSearchMediaBinding
import screen.DpUtil
import valrora.MediaGridAdapter
import valrora.MediaGridAdapter.SectionHeader
import log.Logger
import mi.ak.imlib.model.message.AIMMessage
import app.uicore.util.DensityUtil
import chat.search.ChatSearchViewModel
import viewmodel.MediaViewModel
import app.args.ViewUtils

class SearchMediaFragment
    : BaseFragment<FragmentChatSearchMediaBinding>() {

    // 初始化 ViewModel
    private val viewModel: MediaViewModel by activityViewModels()

    // 通过基类获取 Activity 范围的 ViewModel
    private val mediaBar: ChatSearchViewModel by lazy {
        createViewModel(requireActivity(), ChatSearchViewModel::class.java) as ChatSearchViewModel
    }

    companion object {
        fun newInstance(position: Int): SearchMediaFragment {
            val fragment = SearchMediaFragment()
            return fragment
        }
    }

    private lateinit var mAdapter: MediaGridAdapter

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatSearchMediaBinding =
        FragmentChatSearchMediaBinding.inflate(inflater, container, false)

    override fun initView() {
        // Only starts the load; the result comes back through the lastMessage observer below.
        mediaBar.loadLastMessage()

        // 初始化 RecyclerView
        initRecyclerView()
    }

    override fun observeViewModel() {
        viewModel.messages.observe(viewLifecycleOwner) { items ->
            mAdapter.setItems(items)
            // The empty placeholder is visible when the list is null or empty.
            updateEmptyView(items)
        }

        viewModel.pendingScroll.observe(viewLifecycleOwner) { position ->
            (mBinding.searchMediaRv.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, DensityUtil.dpToPx( 40f))
        }

        mediaBar.lastMessage.observe(viewLifecycleOwner){ messages->
            if (messages != null) {
                // A null value is ignored, so no message is opened until one is loaded.
                viewModel.openMessage(messages, false, true)
            }
        }

    }

    private fun updateEmptyView(items: List<AIMMessage>?) {
        ViewUtils.setVisible(mBinding.emptyViewHolder, items.isNullOrEmpty())
    }

    private fun initRecyclerView() {
        // 设置适配器
        mAdapter = MediaGridAdapter(viewLifecycleOwner).apply {
            setOnItemClickListener { view, position, item ->
                if(item is SectionHeader){
                    return@setOnItemClickListener
                }
                // Counts the headers before the tapped position and subtracts them to get the
                // item's index without headers; for example, with headers at 0 and 5, a tap at 7
                // stores 5.
                val index = (0..<position).count { this@SearchMediaFragment.mAdapter.getItem(it) is SectionHeader }
                viewModel.scrollTarget.value = position - index
                // The viewer reads scrollTarget and opens on that index.
                ImageScanFragment.show(mActivity)
            }
        }

        mBinding.searchMediaRv.run {
            adapter =this@SearchMediaFragment.mAdapter
            layoutManager = GridLayoutManager(requireContext(), 4).also { gridLayoutManager ->
                gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A header takes all four spans, so it gets a row of its own; every media
                        // item takes one span.
                        return if (this@SearchMediaFragment.mAdapter.getItem(position) is SectionHeader)gridLayoutManager.spanCount  else 1
                    }
                })
            }
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 0.5dp on each side gives a 1dp gap between neighbouring cells, plus 1dp
                    // below each row.
                    val spance = DpUtil.dpToPx(requireContext(),0.5f)
                    outRect.bottom = DpUtil.dpToPx(requireContext(), 1f)
                    outRect.right = spance
                    outRect.left = spance
                }
            })

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged( recyclerView : RecyclerView,  newState : Int) {
                    // Edge checks run only once scrolling has stopped, so a fling causes one load
                    // rather than one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滑动到底部
                        if (!recyclerView.canScrollVertically(1)) {
                            Logger.info("AUIChatSearchMediaFragment","滑动到底部，加载底部数据")
                            // 调用加载下一页数据的方法
                            viewModel.loadNextPage(this@SearchMediaFragment.mAdapter.getItem(this@SearchMediaFragment.mAdapter.itemCount - 1) )
                        }
                        // 滑动到顶部
                        else if (!recyclerView.canScrollVertically(-1)) {
                            Logger.info("AUIChatSearchMediaFragment","滑动到顶部，加载顶部数据")

                            // 取第一个非分组标题的 item 加载上一页

                            for (i in 0..this@SearchMediaFragment.mAdapter.itemCount){
                                if (this@SearchMediaFragment.mAdapter.getItem(i) is SectionHeader){
                                    if(i == this@SearchMediaFragment.mAdapter.itemCount)return
                                    continue
                                }
                                viewModel.loadPreviousPage(this@SearchMediaFragment.mAdapter.getItem(i)  )
                                break
                            }
                        }
                    }
                }
            })
        }
    }

}
