package dates

import dateformat.DateFormatPattern

/**
 * The date settings of a date input: the selectable range in epoch millis (-1L means no bound),
 * the format its text is shown and parsed in, and who hears about a newly picked date.
 */
class DateState {
    var minDate: Long = -1L
    var maxDate: Long = -1L
    /** The last date picked in the dialog, in epoch millis; null until one is picked. */
    var selectedDate: Long? = null
    var dateFormatPattern: DateFormatPattern = DateFormatPattern.DD_MMM_YYYY_SPACE_SEPARATOR
    var afterDateChangeListener: ((isoDateString: String) -> Unit)? = null
}
