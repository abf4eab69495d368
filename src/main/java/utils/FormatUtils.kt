package utils

import app.util5.AppUtils

/**
 * The month's name in the default locale; the receiver is 1-based (1 = January).
 */
fun Int.monthName(): String = AppUtils.monthName(this)

/**
 * A comma and at least two digits: 5 gives ",05" and 123 gives ",123".
 */
fun Int.toCommaPadded(): String = AppUtils.toCommaPadded(this)

/**
 * The date read with srcFormat and written with destFormat; "" for an empty date or destFormat
 * and for a date that does not parse.
 */
fun String.reformatDate(destFormat: String, srcFormat: String): String =
    AppUtils.reformatDate(this, destFormat, srcFormat)
