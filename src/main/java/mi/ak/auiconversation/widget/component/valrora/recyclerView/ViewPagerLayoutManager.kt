/*
 * Turns a RecyclerView into a one-item-at-a-time pager. A PagerSnapHelper settles each fling on
 * one page, and the scroll overrides record the last scroll step in drift. The listener learns
 * when a page leaves the window, when the pager rests on a page, and when the items change; the
 * page callbacks read drift for direction.
 */
package mi.ak.auiconversation.widget.component.valrora.recyclerView

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import valrora.OnViewPagerListener

/**
 * A LinearLayoutManager that snaps to one page at a time and tells its listener which page was
 * released and which one the pager came to rest on.
 */
class ViewPagerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private val snapHelper = PagerSnapHelper()
    private var listener: OnViewPagerListener? = null
    /** The direction of the last scroll: positive towards the next page. */
    private var drift = 0

    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // attachToRecyclerView throws when a different fling listener is already set; on a
        // reattach this helper is already that listener, so the check skips it.
        if (view.onFlingListener == null) {
            snapHelper.attachToRecyclerView(view)
        }
        view.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(child: View) {}

            override fun onChildViewDetachedFromWindow(child: View) {
                // A child leaving the window is treated as a released page. The first value is
                // true after a forward step, for example drift = 12.
                listener?.onPageRelease(drift >= 0, getPosition(child))
            }
        })
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        listener?.onPageReset()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns null when there are no children, so an empty list reports
            // nothing.
            val page = snapHelper.findSnapView(this) ?: return
            val position = getPosition(page)
            // With 5 items resting on position 4, the second value is true; the third is true only
            // when the last step moved back, for example drift = -8.
            listener?.onPageSelected(position, position == itemCount - 1, drift < 0)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // dx is positive when scrolling towards later items in this non-reversed layout, which is
        // why its sign means the next page.
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
