/*
 * Draws a pinned copy of the current section header over a RecyclerView and records where it drew
 * it. Each onDrawOver finds the StickyHeaderAdapter, either directly or inside a ConcatAdapter,
 * shifting positions by the item counts of the adapters before it. It then walks back from the
 * first visible row to the nearest header position, builds and lays out that header view, and
 * pushes it up when the next header reaches it. stickyPosition and stickyRect are written there
 * and read back through getIndex and getBounds.
 */
package app.geometry

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

open class StickyHeaderDecoration : RecyclerView.ItemDecoration(), BoundsProvider {
    /**
     * -1 means no sticky header; this field and stickyRect are set only by onDrawOver, so both
     * reflect the last frame drawn.
     */
    var stickyPosition = -1
        get() {
            return field
        }
    var stickyRect: Rect? = null
        get() {
            return field
        }
    override fun getIndex(): Int = stickyPosition
    override fun getBounds(): Rect? = stickyRect

    /**
     * The header view is built outside RecyclerView's layout pass, so it must be measured and laid
     * out here before drawing. Width is the parent's width less the horizontal margins. Height is
     * the fixed layout height when positive, else the view's own unconstrained height. The cast
     * throws if the header carries another LayoutParams type.
     */
    fun layoutHeader(view: View, parent: RecyclerView) {
        if (view.isLayoutRequested()) {
            val layoutParams: RecyclerView.LayoutParams =
                view.layoutParams as RecyclerView.LayoutParams
            val widthSpec: Int = View.MeasureSpec.makeMeasureSpec(
                parent.measuredWidth - layoutParams.leftMargin - layoutParams.rightMargin,
                View.MeasureSpec.EXACTLY
            )
            var heightSpec: Int
            heightSpec = if (layoutParams.height > 0) {
                View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            }
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        var stickyHeaderAdapter: StickyHeaderAdapter? = null
        var offset = 0
        if (adapter is StickyHeaderAdapter) {
            stickyHeaderAdapter = adapter
        } else if (adapter is ConcatAdapter) {
            // Items of adapters placed before the first StickyHeaderAdapter add to offset, turning
            // global positions into that child's own positions; with a 2-item adapter in front,
            // global position 5 becomes position 3.
            for (child in adapter.adapters) {
                if (child is StickyHeaderAdapter) {
                    stickyHeaderAdapter = child
                    break
                }
                offset += child.itemCount
            }
        }
        if (stickyHeaderAdapter == null) {
            return
        }
        if (stickyHeaderAdapter.isEmpty) {
            return
        }
        if (parent.childCount <= 0) {
            return
        }
        // Child 0 is the topmost visible row, so searching back from its position finds the header
        // of the section being scrolled. If there is no header at or above it, stickyRect is
        // cleared and nothing is drawn.
        if (findHeaderPosition(
                parent.getChildAdapterPosition(parent.getChildAt(0)) - offset,
                stickyHeaderAdapter
            )
                .also { stickyPosition = it } == -1
        ) {
            stickyRect = null
            return
        } else {
            val header: View =
                stickyHeaderAdapter.createHeaderView(parent, stickyPosition) ?: return
            layoutHeader(header, parent)
            var translateY = 0
            // Among the visible rows, a header whose top lies inside the pinned header's height
            // pushes it up by the overlap; with header height 48 and a next header at top 30,
            // translateY is -18, so the two touch without overlapping.
            for (i in 0 until parent.childCount) {
                val n: Int = parent.getChildAdapterPosition(parent.getChildAt(i)) - offset
                if (n < 0 || n >= stickyHeaderAdapter.itemCount() || !stickyHeaderAdapter.isHeaderPosition(n)) {
                    continue
                }
                val childTop: Int = parent.getChildAt(i).getTop()
                val adjustedTop: Int = childTop - header.getHeight()
                if (0 < childTop && childTop < header.getHeight()) {
                    translateY = adjustedTop
                }
            }
            // save and restoreToCount keep the translate and clip from affecting later drawing on
            // this canvas.
            val saveCount: Int = c.save()
            val layoutParams: RecyclerView.LayoutParams =
                header.getLayoutParams() as RecyclerView.LayoutParams
            c.translate(layoutParams.leftMargin.toFloat(), translateY.toFloat())
            c.clipRect(0, 0, parent.width, header.measuredHeight)
            header.draw(c)
            c.restoreToCount(saveCount)
            // The recorded bounds shrink with the push-up: for height 48 and translateY -18 the
            // rect is 30 pixels high.
            val rect = Rect()
            rect.set(0, 0, parent.width, header.measuredHeight + translateY)
            stickyRect = rect
        }
    }

    /**
     * Walks back from n to 0 and returns the first header position found, or -1. A negative n
     * returns -1 at once. In the worst case this makes n + 1 calls to isHeaderPosition per frame.
     */
    fun findHeaderPosition(n: Int, adapter: StickyHeaderAdapter): Int {
        var position: Int = n
        while (position > -1) {
            if (adapter.isHeaderPosition(position)) {
                return position
            }
            position--
        }
        return -1
    }
}
