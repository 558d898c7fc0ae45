/*
 * Converts between dp, px and sp with the system resources' display metrics rather than an app
 * context.
 */
package app.uicore.util

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to px with the system display density. */
object DensityUtil {

    /**
     * Truncates: 1.7 dp at density 2.75 is 4.675, which gives 4 here and 5 from dpToPxRounded.
     */
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)

    @JvmStatic
    fun dpToPxRounded(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun px2sp(px: Float): Float = px / Resources.getSystem().displayMetrics.scaledDensity
}
