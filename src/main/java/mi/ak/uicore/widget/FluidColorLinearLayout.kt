/*
 * A LinearLayout that paints a FluidDrawable under its children across its full bounds. The
 * drawable asks this view to redraw through the callback, and onDraw paints it. startFluid and
 * stopFluid start and stop it from outside, and detaching from the window also stops it.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout

class FluidColorLinearLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attr, defStyle) {
    val fluidDrawable = FluidDrawable()

    fun stopFluid() {
        fluidDrawable.stop()
    }

    fun startFluid() {
        fluidDrawable.start()
    }

    init {
        fluidDrawable.callback = this
        // A layout without a background or divider skips onDraw, where the drawable is painted.
        setWillNotDraw(false)
    }

    override fun invalidateDrawable(who: Drawable) {
        super.invalidateDrawable(who)
        // Only the fluid drawable forces a redraw of the whole layout, since it is not set as this
        // view's background.
        if (who === fluidDrawable) {
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Reattaching does not restart it, so startFluid must be called again after the view
        // returns to a window.
        fluidDrawable.stop()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        fluidDrawable.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The drawable always covers the whole layout, from 0,0 to the new width and height.
        fluidDrawable.setBounds(0, 0, w, h)
    }
}
