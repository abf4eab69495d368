package calendar

import android.content.DialogInterface
import dates.DateState

/**
 * Dismiss listener of PagoEditText's date picker. The state keeps the picked date (or none, when
 * the dialog was cancelled); closing the dialog changes nothing else.
 */
class CalendarListener(private val dateState: DateState) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
