/*
 * Receives the date picked in a DatePickerDialog and routes it by pickerKind. Kind 0 sets the
 * statement start date, kind 1 sets the end date, and any other value fills the benefit form's
 * date field. The host is cast to the fragment type its kind expects, so a mismatched pair throws
 * ClassCastException on the first pick.
 */
package app.statement;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import app.ui2.BaseFragment;

import app.benefit.ui.BenefitDetailsFragment;

import app.ui.binding.GaldeNorPririnoBenefitBinding;

public final class DatePickedListener
implements DatePickerDialog.OnDateSetListener {

    public final int pickerKind;

    public final Fragment host;

    public DatePickedListener(int pickerKind, Fragment host) {
        this.pickerKind = pickerKind;
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (pickerKind) {
            case 0:
                {
                    AccountStatementFragment fragment = (AccountStatementFragment) host;
                    // The month stays zero-based here, as the picker passes it; formatDate adds
                    // one only for display.
                    SimpleDate date = new SimpleDate(year, month, dayOfMonth);
                    fragment.getViewModel().dateFilter.setValue(date);
                    fragment.getStatementBinding().startDateText.setText(date.formatDate());
                    // If no end date is chosen yet, the new start date also serves as the end
                    // date.
                    SimpleDate endDate = (SimpleDate) fragment.getViewModel().selectedDate.getValue();
                    if (endDate == null) {
                        endDate = date;
                    }
                    // Both calendars start from the current instant, and only year, month and day
                    // are overwritten, so the comparison below depends on the date fields.
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.set(Calendar.YEAR, endDate.year);
                    endCalendar.set(Calendar.MONTH, endDate.month);
                    endCalendar.set(Calendar.DAY_OF_MONTH, endDate.day);
                    long endMillis = endCalendar.getTimeInMillis();
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(Calendar.YEAR, year);
                    startCalendar.set(Calendar.MONTH, month);
                    startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The end date moves up to the new start date only if it would fall before it
                    if (endMillis >= startCalendar.getTimeInMillis()) {
                        date = endDate;
                    }
                    // For example, with an end of day 5 and a new start of day 10 in the same
                    // month, the end is earlier, so both texts show day 10. With an end of day 20,
                    // the end stays as it was.
                    fragment.getViewModel().selectedDate.setValue(date);
                    fragment.getStatementBinding().endDateText.setText(date.formatDate());
                    return;
                }
            case 1:
                {
                    AccountStatementFragment fragment = (AccountStatementFragment) host;
                    SimpleDate date = new SimpleDate(year, month, dayOfMonth);
                    fragment.getViewModel().selectedDate.setValue(date);
                    fragment.getStatementBinding().endDateText.setText(date.formatDate());
                    return;
                }
            default:
                {
                    BenefitDetailsFragment fragment = (BenefitDetailsFragment) host;
                    // The picker's month is zero-based, so one is added and single digits are
                    // zero-padded: index 3 becomes "04".
                    int monthNumber = month + 1;
                    String monthText;
                    if (monthNumber > 9) {
                        monthText = String.valueOf(monthNumber);
                    } else {
                        monthText = "0" + monthNumber;
                    }
                    String dayText;
                    if (dayOfMonth > 9) {
                        dayText = String.valueOf(dayOfMonth);
                    } else {
                        dayText = "0" + dayOfMonth;
                    }
                    ((GaldeNorPririnoBenefitBinding) fragment.getBinding()).firstSummaryRow.getEtBenefitInput().setText(dayText + "/" + monthText + "/" + year);
                    // The same pick is stored in a second layout. With month index 3 and day 7,
                    // the field shows "07/04/" plus the year, and nameInput gets the year plus
                    // "-04-07".
                    fragment.getViewModel().nameInput.setValue(year + "-" + monthText + "-" + dayText);
                    return;
                }
        }
    }
}
