package util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the dates the bills server sends (subscription availability and grace dates): ISO 8601
 * date-times, with or without fraction and zone, or plain dates.
 */
object DateParser {
    private val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
    )

    /** Throws ParseException when no pattern reads [value]. */
    fun parse(value: String): Date {
        val text = value.replace(Regex("(\\.\\d{3})\\d+"), "$1")
        for (pattern in patterns) {
            try {
                return SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }.parse(text)
                    ?: continue
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        throw ParseException("Unparseable date: $value", 0)
    }
}
