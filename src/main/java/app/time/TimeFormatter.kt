/*
 * Formats a millisecond timestamp as a time prefixed with today when it falls on the current local
 * day, otherwise as a full date and time with localized year, month and day suffixes.
 */
package app.time

import app.uicore.util.DateUtils2
import app.uicore.util.StringUtils
import java.util.Calendar
import mi.ak.auialliance.R

object TimeFormatter {
    fun formatTimestamp(timestamp: Long): String {
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.MILLISECOND, 0)
        val todayMillis = c.timeInMillis
        val oneDaysMillis = 86400000

        // The range is half-open from local midnight. Midnight itself counts as today, while the
        // next day's midnight falls through to the full date format.
        return if (timestamp in todayMillis until (todayMillis + oneDaysMillis)) {
            "今天 ${DateUtils2.format(timestamp, "HH:mm:ss")}"
        } else {
            val formatType =
                "yyyy${StringUtils.getString(R.string.Year)}" +
                        "M${StringUtils.getString(R.string.Month)}" +
                        "d${StringUtils.getString(R.string.Day)} HH:mm:ss"
            DateUtils2.format(timestamp, formatType)
        }
    }
}
