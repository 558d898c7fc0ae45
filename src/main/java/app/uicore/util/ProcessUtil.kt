package app.uicore.util

import android.app.Application
import android.os.Build

object ProcessUtil {

    /** True in the app's main process (the one named like the package). */
    @JvmStatic
    fun isMainProcess(): Boolean {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else currentProcessName()
        return name.isNullOrEmpty() || !name.contains(':')
    }

    private fun currentProcessName(): String? = try {
        java.io.File("/proc/self/cmdline").readText().trim { it <= ' ' }
    } catch (e: Exception) {
        null
    }
}
