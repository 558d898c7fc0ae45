/*
 * Stores start and end timestamps and sends their difference to Analytics at most once.
 */
package metrics

import app.analytics.Analytics

object StartupTimer {

    var startTime = 0L
    var endTime = 0L

    private var reported = false

    @JvmStatic
    fun markStart(ts: Long) {
        startTime = ts
    }

    @JvmStatic
    fun markEnd(ts: Long) {
        // Only the first end mark is kept; later calls are ignored unless that first mark was
        // zero.
        if (endTime == 0L) {
            endTime = ts
        }
    }

    fun report() {
        if (reported) return
        reported = true

        val cost = endTime - startTime
        Analytics.recordStartup(cost)
    }
}
