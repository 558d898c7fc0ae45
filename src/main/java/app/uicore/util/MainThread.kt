/*
 * Runs work on the main thread through one Handler on the main looper. Task bodies run on a cached
 * pool of daemon threads, and their onSuccess or onFail is posted back to that handler. A Task's
 * callbacks therefore run on the main thread, while doInBackground does not.
 */
package app.uicore.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object MainThread {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Daemon threads don't keep the process alive; the pool adds threads for concurrent tasks and
     * reuses idle ones.
     */
    private val background = Executors.newCachedThreadPool { r -> Thread(r, "main-thread-task").apply { isDaemon = true } }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    /** Runs at once when called on the main thread, else posts. */
    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (isMainThread()) runnable.run() else handler.post(runnable)
    }

    /** Runs task.doInBackground off the main thread and delivers its result or error on the main thread. */
    @JvmStatic
    fun <T> execute(task: Task<T>) {
        // A result or error is delivered by posting, so the callback runs on a later pass of the
        // main looper even when execute was called from the main thread.
        background.execute {
            try {
                val result = task.doInBackground()
                handler.post { task.onSuccess(result) }
            } catch (t: Throwable) {
                handler.post { task.onFail(t) }
            }
        }
    }

    abstract class Task<T> {
        @Throws(Throwable::class)
        abstract fun doInBackground(): T

        open fun onSuccess(result: T) {}

        open fun onFail(t: Throwable) {
            t.printStackTrace()
        }
    }
}
