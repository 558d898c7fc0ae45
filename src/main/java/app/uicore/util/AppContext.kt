package app.uicore.util

import android.app.Application
import android.content.Context

/**
 * The application, set once by UtilsInitializer.init from AUIBaseApplication.onCreate.
 */
object AppContext {

    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application =
        app ?: throw IllegalStateException("AppContext used before UtilsInitializer.init")

    @JvmStatic
    fun get(): Context = getApplication()
}
