/*
 * Formats millisecond timestamps with SimpleDateFormat patterns in the default locale, and
 * compares calendar days.
 */
package app.uicore.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates of millisecond timestamps in the device's time zone. */
object DateUtils2 {

    /**
     * A new formatter on each call, so no formatter is shared between threads.
     */
    @JvmStatic
    fun format(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    @JvmOverloads
    fun formatDate(millis: Long, pattern: String = "yyyy-MM-dd"): String = format(millis, pattern)

    @JvmStatic
    fun formatTime(millis: Long): String = format(millis, "yyyy-MM-dd HH:mm")

    @JvmStatic
    fun isToday(millis: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        // Same year and same day of the year: 23:59 and 00:01 of the next day are different days,
        // though only two minutes apart.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
