package datepicker

import android.app.DatePickerDialog
import android.widget.DatePicker
import dates.DateState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * PagoEditText's date picker callback: the picked day (at midnight of [calendar]'s time zone)
 * becomes the state's selected date, its text in the state's format goes to [setText], and the
 * state's listener hears it as an ISO date (yyyy-MM-dd).
 */
class DateSetListener(
    private val calendar: Calendar,
    private val dateState: DateState,
    private val setText: (Any?) -> Unit,
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        calendar.clear()
        calendar.set(year, month, dayOfMonth)
        dateState.selectedDate = calendar.timeInMillis
        val shown = SimpleDateFormat(dateState.dateFormatPattern.pattern, Locale.getDefault())
            .apply { timeZone = calendar.timeZone }
            .format(calendar.time)
        setText(shown)
        val iso = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .apply { timeZone = calendar.timeZone }
            .format(calendar.time)
        dateState.afterDateChangeListener?.invoke(iso)
    }
}
