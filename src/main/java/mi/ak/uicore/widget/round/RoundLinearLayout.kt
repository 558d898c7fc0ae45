/*
 * A LinearLayout clipped to rounded corners by a RoundOutline, with an optional border drawn over
 * its children in dispatchDraw. The radius setters pass a dp radius and the edges to round to the
 * outline. setStroke turns the width from dp into pixels, and the border copies the outline's
 * corner choice.
 */
package mi.ak.uicore.widget.round

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

/**
 * A LinearLayout with rounded corners (all, top only or bottom only) and an optional stroke;
 * sizes are in dp.
 */
class RoundLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This provider also supplies radiusPx() and the top and bottom flags that dispatchDraw reads
     * for the border.
     */
    private val outline = RoundOutline(this)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val strokeRect = RectF()
    private val strokePath = Path()

    init {
        setWillNotDraw(false)
    }

    fun setRadius(radius: Float) = outline.set(radius, true, true)

    fun setRadiusTop(radius: Float) = outline.set(radius, true, false)

    fun setRadiusBottom(radius: Float) = outline.set(radius, false, true)

    fun setStroke(widthDp: Float, color: Int) {
        strokePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, resources.displayMetrics)
        strokePaint.color = color
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The stroke width starts at 0, so no border is drawn until setStroke gives a positive
        // width.
        if (strokePaint.strokeWidth <= 0f) return
        // Insetting by half the stroke keeps the whole line inside the view; a 2px stroke on a
        // 100px-wide view spans x 1 to 99.
        val half = strokePaint.strokeWidth / 2f
        strokeRect.set(half, half, width - half, height - half)
        val r = outline.radiusPx()
        // The stroke keeps the outline's square corners when only the top or the bottom is rounded.
        val top = if (outline.roundTop) r else 0f
        val bottom = if (outline.roundBottom) r else 0f
        strokePath.reset()
        // The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
        // so the first four values round the top and the last four the bottom.
        strokePath.addRoundRect(strokeRect, floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom), Path.Direction.CW)
        canvas.drawPath(strokePath, strokePaint)
    }
}
