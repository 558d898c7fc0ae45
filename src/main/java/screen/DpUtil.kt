/*
 * Converts dp to pixels and measures parts of a window: the status bar, the navigation bar, the
 * top of the content, full and visible heights, and any display cutout. Most values come from the
 * decor view's visible display frame, the display's real metrics, or the root window insets. A
 * value read before the window is laid out can therefore be 0, or fall back to a system dimension.
 */
package screen

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager

object DpUtil {

    /**
     * applyDimension multiplies by density and toInt truncates the result. For example, 10 dp at
     * density 2.75 gives 27.5, returned as 27.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * Gives the same result as dpToPx.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    /**
     * Every orientation other than landscape counts as portrait, including undefined.
     */
    @JvmStatic
    fun isPortrait(context: Context): Boolean =
        context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

    private fun systemDimen(context: Context, name: String): Int {
        // Looks up a framework dimension by name. An id of 0 means it was not found, and 0 is
        // returned.
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    private fun realMetrics(window: Window): DisplayMetrics {
        val metrics = DisplayMetrics()
        // getRealMetrics covers the whole display, including the system bars.
        @Suppress("DEPRECATION")
        (window.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(metrics)
        return metrics
    }

    private fun visibleFrame(window: Window): Rect = Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }

    /** Height of the status bar: the top of the visible frame, or the system dimension before layout. */
    @JvmStatic
    fun getStatusBarHeight(window: Window): Int =
        visibleFrame(window).top.takeIf { it > 0 } ?: systemDimen(window.context, "status_bar_height")

    @JvmStatic
    fun isNavigationBarVisible(context: Context, window: Window): Boolean = getNavigationBarHeight(context, window) > 0

    /** Space the navigation bar takes below the visible frame (0 when it is hidden). */
    @JvmStatic
    fun getNavigationBarHeight(context: Context, window: Window): Int {
        val frame = visibleFrame(window)
        // An empty frame, with bottom 0, gives a height of 0.
        if (frame.bottom == 0) return 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30, the navigation bar inset is read directly when insets are attached.
            // Otherwise the real height is compared with the frame.
            window.decorView.rootWindowInsets?.let { return it.getInsets(WindowInsets.Type.navigationBars()).bottom }
        }
        // For example, a real height of 2400 and a frame bottom of 2274 give 126. A negative
        // difference becomes 0.
        return (realMetrics(window).heightPixels - frame.bottom).coerceAtLeast(0)
    }

    /** Top of the content area: status bar plus any action bar. */
    @JvmStatic
    fun getToolbarHeight(window: Window): Int {
        // The content view's y position in the window covers everything above it. If there is no
        // content view, the result is 0.
        val content = window.findViewById<android.view.View>(android.R.id.content) ?: return 0
        val location = IntArray(2)
        content.getLocationInWindow(location)
        return location[1]
    }

    @JvmStatic
    fun getScreenHeight(window: Window): Int = realMetrics(window).heightPixels

    /**
     * Height of the visible frame, without the system bars that cover the window.
     */
    @JvmStatic
    fun getScreenWithoutSystemUiHeight(window: Window): Int = visibleFrame(window).height()

    /**
     * Uses the resources' display metrics, which can be smaller than the real height that
     * getScreenHeight returns.
     */
    @JvmStatic
    fun getScreenWithoutNavigationHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun isCutoutPresent(window: Window): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && window.decorView.rootWindowInsets?.displayCutout != null
}
