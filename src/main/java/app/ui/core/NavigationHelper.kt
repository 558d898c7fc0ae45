package app.ui.core

import android.app.Activity
import android.os.Bundle
import androidx.annotation.IdRes
import mi.ak.uicore.component.base.bean.NavOption

/** A page that can navigate its NavController to a destination. */
interface NavigationHelper {

    fun navigate(@IdRes destId: Int, option: NavOption?, bundle: Bundle?)

    companion object Navigator {
        /** Navigates through [activity] when it is a NavigationHelper; otherwise does nothing. */
        @JvmStatic
        @JvmOverloads
        fun navigate(activity: Activity?, @IdRes destId: Int, option: NavOption? = null, bundle: Bundle? = null) {
            (activity as? NavigationHelper)?.navigate(destId, option, bundle)
        }
    }
}
