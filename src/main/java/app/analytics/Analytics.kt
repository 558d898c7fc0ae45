package app.analytics

import android.util.Log

/** Start-up measurements, written to the log. */
object Analytics {

    fun recordStartup(costMillis: Long) {
        Log.i("Analytics", "cold start took $costMillis ms")
    }
}
