/*
 * Reserves space below each qualifying row of a list and paints a solid rectangle into that space.
 * hasDivider decides this for each adapter position. Both getItemOffsets, which sets the bottom
 * offset, and onDraw, which paints, consult it, so the reserved space and the drawn line always
 * match. The Builder resolves colour and dimension resources to pixels before the decoration is
 * constructed.
 */
package decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.uicore.util.DensityUtil

/**
 * A horizontal line under each row of a vertical list, inset by start/end margins. The last row's
 * line is drawn only when asked, and a header row (the first) can be skipped.
 */
class DividerDecoration private constructor(
    private val height: Int,
    private val color: Int,
    private val marginStart: Int,
    private val marginEnd: Int,
    private val showLast: Boolean,
    private val skipFirst: Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * The colour comes from the builder. If setColorRes is never called it stays 0, which is fully
     * transparent.
     */
    private val paint = Paint().apply { this.color = this@DividerDecoration.color }

    /**
     * Rows being removed or not yet bound report NO_POSITION and get no line. For example, with a
     * count of 5, positions 0 to 3 get a line, and position 4 gets one only with showLast. With
     * skipFirst, position 0 never gets one.
     */
    private fun hasDivider(position: Int, count: Int): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        if (skipFirst && position == 0) return false
        return showLast || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        if (hasDivider(parent.getChildAdapterPosition(view), count)) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // Every row's line covers the same horizontal range: the list's inner width minus both
        // margins.
        val left = parent.paddingLeft + marginStart
        val right = parent.width - parent.paddingRight - marginEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent.getChildAdapterPosition(child), count)) continue
            // The line starts just below the child's bottom margin, which is where the space from
            // getItemOffsets begins.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        private var heightDp = 1f
        private var color = 0
        private var marginStart = 0
        private var marginEnd = 0
        private var showLast = false
        private var skipFirst = false

        /** Line thickness in dp. */
        fun setHeight(dp: Float) = apply { heightDp = dp }

        fun setColorRes(@ColorRes res: Int) = apply { color = ContextCompat.getColor(context, res) }

        fun setMarginStartRes(@DimenRes res: Int) = apply { marginStart = context.resources.getDimensionPixelSize(res) }

        fun setMarginEndRes(@DimenRes res: Int) = apply { marginEnd = context.resources.getDimensionPixelSize(res) }

        fun setMarginRes(@DimenRes res: Int) = setMarginStartRes(res).setMarginEndRes(res)

        fun setShowLast(show: Boolean) = apply { showLast = show }

        /** Leaves the first row (a header) without a line. */
        fun setSkipFirst(skip: Boolean) = apply { skipFirst = skip }

        /**
         * The dp height is converted to pixels and floored at 1 px, so a tiny or zero height still
         * gives a visible line.
         */
        fun build() = DividerDecoration(DensityUtil.dp2px(heightDp).coerceAtLeast(1), color, marginStart, marginEnd, showLast, skipFirst)
    }
}
