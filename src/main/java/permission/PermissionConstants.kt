/*
 * Permission groups as arrays; STORAGE holds external storage read and write.
 */
package permission

import android.Manifest

object PermissionConstants {
    object Group {
        @JvmField
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
