package pushutil

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's meta-data from the manifest. */
class ManifestReader private constructor() {

    /** The value under key as text (numbers too), or null when the manifest has none */
    fun readMetaData(context: Context, key: String): String? {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString()
    }

    companion object {
        @JvmStatic
        val instance: ManifestReader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ManifestReader() }
    }
}
