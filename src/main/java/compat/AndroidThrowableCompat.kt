/*
 * Records a suppressed exception through the JVM's Throwable.addSuppressed when the Android SDK
 * level is 19 or above, and otherwise through the inherited implementation. The level is read once
 * by reflection and is null off Android, which isSdkAtLeast treats as new enough.
 */
package compat

import platform.PlatformImplementations

open class AndroidThrowableCompat : PlatformImplementations() {
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            (cause as java.lang.Throwable).addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    /**
     * An unknown SDK version counts as new enough.
     */
    fun isSdkAtLeast(sdkVersion: Int): Boolean {
        val current = SdkVersion.sdkInt
        return current == null || sdkVersion <= current
    }

    object SdkVersion {
        @JvmField
        val sdkInt: Int? = run {
            runCatching {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val fieldSdkInt = clazz.getField("SDK_INT")
                // Any reflection failure or non-Int value gives null, and non-positive levels are
                // dropped too.
                fieldSdkInt.get(null) as? Int
            }
                .getOrNull()
                ?.takeIf { it > 0 }
        }
    }
}
