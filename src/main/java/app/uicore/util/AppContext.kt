package app.uicore.util

import android.app.Application
import android.content.Context

/**
 * The application, set once by UtilsInitializer.init from AUIBaseApplication.onCreate; the start-up
 * providers run before that and get the process's application.
 */
object AppContext {

    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApplication(): Application =
        app ?: (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application)

    @JvmStatic
    fun get(): Context = getApplication()
}
