package app.uicore.util

import android.util.Log

/**
 * Catches uncaught exceptions: logs them, tells the listener (which closes the app's pages), then
 * hands the crash on to the handler that was installed before.
 */
object CrashReporter {

    fun interface Listener {
        fun onCrash()
    }

    @JvmStatic
    fun init(listener: Listener) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            Log.e("CrashReporter", "uncaught exception in ${thread.name}", error)
            try {
                listener.onCrash()
            } catch (t: Throwable) {
                Log.e("CrashReporter", "crash listener failed", t)
            }
            previous?.uncaughtException(thread, error)
        }
    }
}
