/*
 * Builds a permission request in steps and then runs it. with() makes a helper on a context, and a
 * fragment gives its activity. permission() adds names, and request() checks them. If every name
 * is already granted, the callback answers at once. Otherwise the whole list goes to the fragment
 * that FragmentHelper.requestFragment gives for the activity found by unwrapping the context.
 */
package permission

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fragment.FragmentHelper

/**
 * Asks for runtime permissions through the activity's headless request fragment:
 * PermissionHelper.with(context).permission(...).request(callback).
 */
class PermissionHelper private constructor(private val context: Context) {

    /**
     * Names are kept in the order they were added, and duplicates are not removed.
     */
    private val permissions = mutableListOf<String>()

    fun permission(vararg names: String): PermissionHelper = apply { permissions.addAll(names) }

    /**
     * JvmName keeps this overload apart from the vararg one on the JVM, since both take a String
     * array there.
     */
    @JvmName("permissionArray")
    fun permission(names: Array<String>): PermissionHelper = apply { permissions.addAll(names) }

    fun request(callback: PermissionCallback) {
        // For example, if CAMERA is granted and RECORD_AUDIO is not, missing is [RECORD_AUDIO].
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions.toList(), true)
            return
        }
        val activity = findActivity(context)
        if (activity == null) {
            // With no activity to host the request, the missing names are reported as denied, with
            // false.
            callback.onDenied(missing, false)
            return
        }
        // The full list is requested, including names that are already granted.
        FragmentHelper.requestFragment(activity).request(permissions.toList(), callback)
    }

    companion object {
        @JvmStatic
        fun with(context: Context): PermissionHelper = PermissionHelper(context)

        @JvmStatic
        fun with(fragment: Fragment): PermissionHelper = PermissionHelper(fragment.requireActivity())

        private fun findActivity(context: Context): FragmentActivity? {
            var c: Context? = context
            // Follows baseContext through the wrappers until it reaches a FragmentActivity. A
            // context that is not a wrapper ends the walk with null.
            while (c is ContextWrapper) {
                if (c is FragmentActivity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
