/*
 * Gives the layout a 4 dp elevation with an outline equal to its bounds, so the platform draws the
 * shadow around the full rectangle.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.uicore.util.DensityUtil

/** A FrameLayout that casts a soft shadow around its bounds. */
open class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        outlineProvider = ViewOutlineProvider.BOUNDS
        elevation = DensityUtil.dpToPx(4f).toFloat()
    }
}
