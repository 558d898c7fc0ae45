/*
 * Builds a device identifier as Build.BRAND, an underscore, then the secure ANDROID_ID read
 * through the application context's content resolver.
 */
package app.uicore.util

import android.os.Build
import android.provider.Settings

object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(): String {
        val context = AppContext.getApplication().applicationContext
        val androidId = Settings.Secure.getString(context.contentResolver,Settings.Secure.ANDROID_ID)
        val deviceId = Build.BRAND + "_" + androidId
        return deviceId
    }
}
