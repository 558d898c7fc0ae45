package app.uicore.util

import android.os.Build

/** The phone's model and Android version, as the debug centre shows them. */
object DeviceInfo {
    val model: String get() = Build.MODEL.orEmpty()
    val version: String get() = Build.VERSION.RELEASE.orEmpty()
}
