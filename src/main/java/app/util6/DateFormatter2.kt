package app.util6

import dateformat.DateFormatPattern
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a point in time (epoch milliseconds) with one of the app's date patterns, in the
 * device's locale and time zone.
 */
object DateFormatter2 {

    @JvmStatic
    fun format(time: Long, pattern: DateFormatPattern): String =
        SimpleDateFormat(pattern.pattern, Locale.getDefault()).format(Date(time))
}
