package utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The month's name in the default locale; the receiver is 1-based (1 = January).
 */
fun Int.monthName(): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.MONTH, this - 1)
    return SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.time)
}

/**
 * A comma and at least two digits: 5 gives ",05" and 123 gives ",123".
 */
fun Int.toCommaPadded(): String = String.format(",%02d", this)

/**
 * The date read with srcFormat and written with destFormat; "" for an empty date or destFormat
 * and for a date that does not parse.
 */
fun String.reformatDate(destFormat: String, srcFormat: String): String {
    return try {
        if (isEmpty() || destFormat.isEmpty()) {
            ""
        } else {
            val date = SimpleDateFormat(srcFormat, Locale.getDefault()).parse(this)
            if (date == null) "" else SimpleDateFormat(destFormat, Locale.getDefault()).format(date)
        }
    } catch (e: Exception) {
        ""
    }
}
