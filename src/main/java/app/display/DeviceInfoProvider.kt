/*
 * Builds DeviceInfo snapshots from DpUtil readings and keeps the last one built for each
 * orientation. Every getDeviceInfo call first refreshes the public portrait, navigationBarVisible
 * and cutoutPresent fields, even when it then returns a cached snapshot. With useCache set, it
 * reuses the stored snapshot for the current orientation. Otherwise it reads every height again
 * and overwrites that orientation's cache slot.
 */
package app.display

import android.content.Context
import android.content.res.Configuration
import android.view.Window
import screen.DpUtil

class DeviceInfoProvider(
    val context: Context,
    val window: Window,
) {
    // 大屏幕设备
    var largeScreen = (context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /**
     * Set in init and refreshed on each getDeviceInfo call.
     */
    var cutoutPresent = false

    /** 导航栏是否显示 */
    var navigationBarVisible: Boolean

    var portrait: Boolean = DpUtil.isPortrait(context)

    /**
     * These two slots are only ever assigned by getDeviceInfo and never reset, so a stored
     * snapshot stays until the next uncached build in that orientation.
     */
    private var cachedPortraitInfo: DeviceInfo? = null

    private var cachedLandscapeInfo: DeviceInfo? = null

    init {
        navigationBarVisible = DpUtil.isNavigationBarVisible(context, window)
        cutoutPresent = DpUtil.isCutoutPresent(window)
    }

    fun getDeviceInfo(useCache: Boolean = false): DeviceInfo {
        portrait = DpUtil.isPortrait(context)
        navigationBarVisible = DpUtil.isNavigationBarVisible(context, window)
        cutoutPresent = DpUtil.isCutoutPresent(window)

        // The check happens after the flags are refreshed, so a cached snapshot can be returned
        // while navigationBarVisible has changed since it was built.
        if (useCache) {
            if (portrait && cachedPortraitInfo != null) {
                return cachedPortraitInfo!!
            }
            if (!portrait && cachedLandscapeInfo != null) {
                return cachedLandscapeInfo!!
            }
        }

        val navigationBarHeight = DpUtil.getNavigationBarHeight(context, window)
        val statusBarHeight = DpUtil.getStatusBarHeight(window)
        // statusBarHeight = toolbarHeight 时，排除后才是真正的ToolbarHeight
        val toolbarHeight = DpUtil.getToolbarHeight(window).let { height ->
            if (height == statusBarHeight) 0 else height
        }
        val screenHeight = DpUtil.getScreenHeight(window)
        val screenWithoutSystemUiHeight = DpUtil.getScreenWithoutSystemUiHeight(window)
        val screenWithoutNavigationHeight = DpUtil.getScreenWithoutNavigationHeight(context)
        // Both branches build the same values except the orientation flag. Each stores its result
        // in the matching slot, so a portrait build never replaces the landscape cache.
        val deviceInfo = if (portrait) {
            DeviceInfo(
                window,
                true,
                statusBarHeight,
                navigationBarHeight,
                toolbarHeight,
                screenHeight,
                screenWithoutSystemUiHeight,
                screenWithoutNavigationHeight,
            ).also {
                cachedPortraitInfo = it
            }
        } else {
            DeviceInfo(
                window,
                false,
                statusBarHeight,
                navigationBarHeight,
                toolbarHeight,
                screenHeight,
                screenWithoutSystemUiHeight,
                screenWithoutNavigationHeight,
            ).also {
                cachedLandscapeInfo = it
            }
        }
        return deviceInfo
    }
}
