package pushutil

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The push SDK's own background thread: channel calls run there, one at a time. */
class ExecutorHolder private constructor() {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "push-sdk").apply { isDaemon = true }
    }

    fun executor(): ExecutorService = executor

    companion object {
        @JvmStatic
        val instance: ExecutorHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ExecutorHolder() }
    }
}
