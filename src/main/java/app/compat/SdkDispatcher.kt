package app.compat

import compat.AndroidThrowableCompat
import random.ThreadLocalRandomSource
import kotlin.random.Random

/**
 * Uses the SDK 24+ random source when the Android SDK level is unknown or at least 24.
 */
class SdkDispatcher : AndroidThrowableCompat() {

    /**
     * An unknown SDK level (null) counts as supported, so runtimes without Android use the SDK 24
     * source.
     */
    private fun supportsSdk(sdk: Int): Boolean {
        val actual = BuildInfo.sdkInt
        return actual == null || actual >= sdk
    }

    override fun rawThreadLocalRandom(): Random {
        return if (supportsSdk(24)) {
            ThreadLocalRandomSource()
        } else {
            super.rawThreadLocalRandom()
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT reflectively; null when it is unavailable or not positive.
     */
    object BuildInfo {
        @JvmField
        val sdkInt: Int? = readAndroidSdkInt()

        private fun readAndroidSdkInt(): Int? {
            return try {
                // The escaped dollar sign names the nested VERSION class.
                val build = Class.forName("android.os.Build\$VERSION")
                val v = build.getField("SDK_INT").get(null)
                // Non-Int, zero or negative values are treated as unknown, the same as a failed
                // lookup.
                if (v is Int && v > 0) v else null
            } catch (_: Throwable) {
                null
            }
        }
    }
}
