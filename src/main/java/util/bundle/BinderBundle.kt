/*
 * Forwards a nullable IBinder to Bundle.putBinder, as used by bundleOf.
 */
package util.bundle

import android.os.Bundle
import android.os.IBinder

object BinderBundle {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
        bundle.putBinder(key, value)
    }
}
