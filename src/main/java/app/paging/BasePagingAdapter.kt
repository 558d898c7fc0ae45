/*
 * Base PagingDataAdapter that gets view holders from a subclass's createViewHolder, hands them the
 * click listeners and binds loaded items into them. buildConcatAdapter chains itself with a
 * load-state footer and an EmptyStateAdapter; an init listener decides whether that empty row may
 * appear. It also serves sticky headers by building and binding a fresh holder for a header
 * position. Click listeners and setEmptyView should be set before holders are created and before
 * data arrives.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadType
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.geometry.StickyHeaderAdapter
import app.geometry.StickyHeaderDecoration
import app.ui.list.OnItemClickListener
import app.ui.list.OnItemLongClickListener
import mi.ak.uicore.R

abstract class BasePagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, BaseViewHolder<T>>(diffCallback), StickyHeaderAdapter {

    /**
     * Copied into each holder at creation, so holders that already exist keep the old value.
     */
    var mItemClickListener: OnItemClickListener<T>? = null
    var mItemLongClickListener: OnItemLongClickListener<T>? = null

    //当前是否显示空布局
    private var emptyViewEnabled = false
    private val emptyAdapter = EmptyStateAdapter()

    /**
     * 设置空布局
     */
    fun setEmptyView(imageRes: Int = R.drawable.auicore_search_no_result, textRes: Int = R.string.LeagueManagement_Conversation_SelectEmpty_Hint_General) {
        emptyViewEnabled = true
        emptyAdapter.textRes = textRes
        emptyAdapter.imageRes = imageRes
    }

    override fun createHeaderView(parent: ViewGroup, position: Int): View? =
        if (isHeaderPosition(position)) {
            // Creates a new holder on each call outside the recycler pool and binds it
            // immediately, so the header view shows that position's data.
            onCreateViewHolder(parent, getItemViewType(position))
                .also { onBindViewHolder(it, position) }
                .itemView
        } else {
            null
        }

    /** Whether the list draws the current section header stuck to its top. */
    open fun usesItemDecoration(): Boolean = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (usesItemDecoration()) {
            // Only subclasses returning true from usesItemDecoration get the sticky header drawn.
            recyclerView.addItemDecoration(StickyHeaderDecoration())
        }
    }

    /**
     * 构建合并后的adapter
     */
    open fun buildConcatAdapter(): ConcatAdapter {
        val footerAdapter = FooterLoadStateAdapter {
            // Retry reloads the whole list from a new refresh.
            this.refresh()
        }
        // The returned ConcatAdapter holds this adapter plus the footer, and the footer is driven
        // by the append load state.
        val concatAdapter = withLoadStateFooter(footerAdapter)
        // The empty row follows the refresh state, so it reacts to the first load rather than
        // later pages.
        addLoadStateListener { state ->
            emptyAdapter.loadState = state.refresh
        }
        // Added last, so the row order is items, footer, then the empty row.
        concatAdapter.addAdapter(emptyAdapter)
        return concatAdapter
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        // Placeholders come back null; the holder then keeps whatever it last showed.
        val item = getItem(position) ?: return
        holder.bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val vh = createViewHolder(inflater, parent, viewType)
        vh.setOnItemClickListener(mItemClickListener)
        vh.setOnItemLongClickListener(mItemLongClickListener)
        return vh
    }

    /**
     * 创建 [BaseViewHolder]
     *
     * @param parent  view根布局
     * @param viewType item类型
     */
    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): BaseViewHolder<T>

    /**
     * Counts loaded items plus any placeholders.
     */
    override fun itemCount(): Int = getItemCount()

    override val isEmpty: Boolean get() = snapshot().isEmpty()

    init {
        addLoadStateListener { loadStates ->
            loadStates.source.apply {
                if (refresh is LoadState.NotLoading || refresh is LoadState.Error) {
                    // Example: a refresh that ends with zero items shows the empty row only if
                    // setEmptyView was called; any loaded item hides it.
                    emptyAdapter.showEmpty = if (snapshot().isEmpty()) emptyViewEnabled else false
                }
                if (LoadType.PREPEND == LoadType.REFRESH && (prepend is LoadState.NotLoading || prepend is LoadState.Error)) {
                    emptyAdapter.showEmpty = if (snapshot().isEmpty()) emptyViewEnabled else false
                }
                if (LoadType.APPEND == LoadType.REFRESH && (append is LoadState.NotLoading || append is LoadState.Error)) {
                    emptyAdapter.showEmpty = if (snapshot().isEmpty()) emptyViewEnabled else false
                }
            }
        }
    }
}
