package push

import pushutil.ExecutorHolder

/** Runs the push SDK's work off the caller's thread. */
object TaskRunner {
    @JvmStatic
    fun execute(task: Runnable) {
        ExecutorHolder.instance.executor().execute(task)
    }
}
