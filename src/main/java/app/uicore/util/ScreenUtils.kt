package app.uicore.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtils {

    private var cachedRealWidth = 0

    private fun realMetrics(): DisplayMetrics {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        (AppContext.get().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    /** Full display width in px, system bars included. */
    @JvmStatic
    fun getRealWidth(): Int = realMetrics().widthPixels

    @JvmStatic
    fun getRealHeight(): Int = realMetrics().heightPixels

    @JvmStatic
    fun getCachedRealWidth(): Int {
        if (cachedRealWidth == 0) cachedRealWidth = getRealWidth()
        return cachedRealWidth
    }

    /** Width of the app's display area in px. */
    @JvmStatic
    fun getScreenWidth(): Int = AppContext.get().resources.displayMetrics.widthPixels

    /**
     * Size [width] x [height] scaled to fit inside a box of the screen's short and long sides,
     * keeping its aspect ratio: landscape content fits [maxSide] x [minSide], portrait [minSide] x [maxSide].
     */
    @JvmStatic
    fun fitAspectRatio(minSide: Int, maxSide: Int, width: Int, height: Int): IntArray {
        val boxW = if (width > height) maxSide else minSide
        val boxH = if (width > height) minSide else maxSide
        val scale = minOf(boxW.toFloat() / width, boxH.toFloat() / height)
        return intArrayOf((width * scale).toInt(), (height * scale).toInt())
    }
}
