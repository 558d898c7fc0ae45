/*
 * Stores the application for AppContext, then registers ActivityUtil for activity lifecycle
 * callbacks.
 */
package app.uicore.util

import android.app.Application

object UtilsInitializer {

    @JvmStatic
    fun init(app: Application) {
        AppContext.init(app)
        app.registerActivityLifecycleCallbacks(ActivityUtil)
    }
}
