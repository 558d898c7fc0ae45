/*
 * Holds one snapshot of a window's bar and screen heights for one orientation, plus a helper that
 * picks the navigation bar height.
 */
package app.display

import android.view.Window

data class DeviceInfo(
    val window: Window,
    val isPortrait: Boolean,
    val statusBarH: Int,
    val navigationBarH: Int,
    val toolbarH: Int,
    val screenH: Int,
    val screenWithoutSystemUiH: Int,
    val screenWithoutNavigationH: Int,
) {
    /**
     * Returns navigationBarH when full screen or when the bar is visible, otherwise 0; a windowed
     * layout with a hidden bar gives 0.
     */
    fun resolveNavigationBarHeight(
        isFullScreen: Boolean,
        isNavigationBarVisible: Boolean,
    ) = if (isFullScreen) navigationBarH else if (isNavigationBarVisible) navigationBarH else 0
}
