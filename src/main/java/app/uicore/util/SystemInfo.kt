/*
 * Reports the platform name, release string and SDK level as strings; a missing release gives an
 * empty string.
 */
package app.uicore.util

import android.os.Build

object SystemInfo {
    @JvmStatic
    fun systemName(): String = "Android"

    @JvmStatic
    fun systemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun sdkVersion(): String = Build.VERSION.SDK_INT.toString()
}
