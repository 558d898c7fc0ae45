/*
 * Finds the tagged helper fragment or commits a new one. That fragment sends runtime permission
 * requests and routes each result to the callback stored under its request code.
 */
package fragment

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import permission.PermissionCallback

/**
 * Adds the page's headless helper fragment (runtime permission requests go through it). Activities
 * call addFragment once, on first creation; the fragment manager restores it after recreation.
 */
object FragmentHelper {

    private const val TAG = "page_helper_fragment"

    @JvmStatic
    fun addFragment(activity: FragmentActivity) {
        requestFragment(activity)
    }

    internal fun requestFragment(activity: FragmentActivity): RequestFragment {
        val fm = activity.supportFragmentManager
        (fm.findFragmentByTag(TAG) as? RequestFragment)?.let { return it }
        val fragment = RequestFragment()
        // When state is already saved, the add is only queued. Otherwise commitNow attaches the
        // fragment before returning.
        if (fm.isStateSaved) fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
        else fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return fragment
    }

    class RequestFragment : Fragment() {
        private val pending = mutableMapOf<Int, PermissionCallback>()
        private var nextCode = 1

        @Suppress("DEPRECATION")
        internal fun request(permissions: List<String>, callback: PermissionCallback) {
            // Masking with 0xff keeps codes between 0 and 255. For example, the first request gets
            // 1 and the 256th gets 0.
            val code = nextCode++ and 0xff
            pending[code] = callback
            requestPermissions(permissions.toTypedArray(), code)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            val callback = pending.remove(requestCode)?.takeIf { permissions.isNotEmpty() } ?: return // empty: interrupted, grants nothing
            // A permission counts as granted only if the result at the same index is
            // PERMISSION_GRANTED. A missing result counts as denied.
            val granted = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED }
            val denied = permissions.filter { it !in granted }
            // onGranted runs when at least one permission was granted or none was denied. Its flag
            // is true only when everything was granted.
            if (granted.isNotEmpty() || denied.isEmpty()) callback.onGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) {
                // The flag is true when the system would show a rationale for none of the denied
                // permissions.
                callback.onDenied(denied, denied.none { shouldShowRequestPermissionRationale(it) })
            }
        }
    }
}
