package args

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import util.bundle.bundleOf

/** Puts a value of any bundle type under the key, as activityArg reads it back */
fun Intent.putAnyExtra(key: String, value: Any?): Intent = putExtras(bundleOf(key to value))

/** The activity this context is, or wraps; null for an application or service context */
fun Context.getActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
