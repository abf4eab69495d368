/*
 * Property delegate that turns a nullable yyyyMMdd string into a Date at local midnight. A null
 * string yields null; otherwise each read reparses it with the default locale.
 */
package app.pago.bills.data.dto

import exceptions.InvalidDateFormatException
import app.pago.locale.LocalizedResources as LocaleWrapper
import org.koin.core.context.GlobalContext
import app.pago.di3.KoinBootstrap
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.reflect.KProperty

class ParseDueDateDelegate(
  private val date: String?
) {

  private val localeWrapper: LocaleWrapper by KoinBootstrap.getKoin().inject()

  operator fun getValue(thisRef: Any?, property: KProperty<*>): Date? {
    if (date == null)
      return null

    localeWrapper
    val locale = Locale.getDefault()
    val sdf = SimpleDateFormat("yyyyMMdd", locale)
    // Lenient parsing rolls over out-of-range fields; unparseable text throws ParseException
    // inside parse.
    val parsedDate = sdf.parse(date) ?: throw InvalidDateFormatException("Invalid date format", null)

    // Truncate the due date to midnight
    return Calendar.getInstance().apply {
      this.time = parsedDate
      // Calendar.getInstance uses the default time zone, matching the parser.
      this[Calendar.HOUR_OF_DAY] = 0
      this[Calendar.MINUTE] = 0
      this[Calendar.SECOND] = 0
      this[Calendar.MILLISECOND] = 0
    }.time
  }
}
