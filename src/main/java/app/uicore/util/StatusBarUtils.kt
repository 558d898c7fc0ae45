/*
 * Reads the status bar height from the framework dimen looked up by name; 0 when no such resource
 * is found.
 */
package app.uicore.util

import android.content.Context

object StatusBarUtils {

    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context = AppContext.get()): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
