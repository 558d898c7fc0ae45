/*
 * Reads the package's name, label and version from the PackageManager on each call. A version name
 * stored with setVersionName is kept for the process and returned instead of the manifest's.
 */
package app.uicore.util

import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

/** The app's name, package and version; the version name the application sets wins over the manifest's. */
object AppInfo {

    private var versionName: String? = null

    @JvmStatic
    fun setVersionName(name: String) {
        versionName = name
    }

    @JvmStatic
    fun getVersionName(): String = versionName ?: packageInfo()?.versionName ?: ""

    /**
     * The long version code is cut down to Int; 0 when the package info can't be read.
     */
    @JvmStatic
    fun getVersionCode(): Int = packageInfo()?.let { PackageInfoCompat.getLongVersionCode(it).toInt() } ?: 0

    @JvmStatic
    fun getPackageName(): String = AppContext.get().packageName

    @JvmStatic
    fun getAppName(): String = AppContext.get().applicationInfo.loadLabel(AppContext.get().packageManager).toString()

    /**
     * null when the package isn't found, which the getters turn into "" or 0.
     */
    private fun packageInfo() = try {
        AppContext.get().packageManager.getPackageInfo(getPackageName(), 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
