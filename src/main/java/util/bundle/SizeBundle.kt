/*
 * Forwards nullable Size and SizeF values to the matching Bundle setters, for bundleOf.
 */
package util.bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object SizeBundle {
    @JvmStatic
    fun putSize(bundle: Bundle, key: String, value: Size?) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
        bundle.putSizeF(key, value)
    }
}
