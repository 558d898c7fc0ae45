package mi.ak.uicore.widget.round

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips a view to a rounded rectangle. The radius is in dp; the top or the bottom corners alone
 * can be rounded by letting the outline run past the other edge.
 */
internal class RoundOutline(private val view: View) : ViewOutlineProvider() {
    var radiusDp = 0f
        private set
    var roundTop = true
        private set
    var roundBottom = true
        private set

    fun set(radiusDp: Float, top: Boolean, bottom: Boolean) {
        this.radiusDp = radiusDp
        roundTop = top
        roundBottom = bottom
        view.outlineProvider = this
        view.clipToOutline = radiusDp > 0f
        view.invalidateOutline()
    }

    fun radiusPx(): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics)

    override fun getOutline(view: View, outline: Outline) {
        val r = radiusPx()
        val top = if (roundTop) 0 else -r.toInt()
        val bottom = if (roundBottom) view.height else view.height + r.toInt()
        outline.setRoundRect(0, top, view.width, bottom, r)
    }
}
