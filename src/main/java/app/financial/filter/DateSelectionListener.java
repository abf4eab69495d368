package app.financial.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import filtermodels.FilterDateInterval;
import recycler.MultibenAdapter;
import strings.StringHelpers;
import app.util.AppUtils;

/**
 * Date picker callback that writes the chosen date as {@code yyyy-MM-dd} onto the item's date
 * interval (the start in case 0, the end otherwise) and refreshes the row the picker was opened for.
 */
public final class DateSelectionListener implements DatePickerDialog.OnDateSetListener {

    public final int caseIndex;
    public final FinancialGeneralListItemWrapper item;
    public final int position;
    public final GeneralFiltersBottomSheet fragment;


    /**
     * position is the row that is refreshed after the date is written; a negative value skips the
     * refresh.
     */
    public DateSelectionListener(FinancialGeneralListItemWrapper wrapper, int i, GeneralFiltersBottomSheet fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = wrapper;
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Case 0 writes the start date and every other case writes the end date. The formatting
        // and the refresh are the same in both.
        switch (caseIndex) {
            case 0:
                AppUtils dialogFactory = GeneralFiltersBottomSheet.dialogFactory;
                String monthStr = "";
                // DatePicker months are zero-based, so 1 is added first: month 8 becomes "09" and
                // month 9 becomes "10".
                if (month + 1 > 9) {
                    monthStr = month + 1 + "";
                } else {
                    monthStr = StringHelpers.withPrefix(month + 1, "0");
                }
                String dayStr = "";
                // The day is already one-based; only single-digit days get a leading "0", so day 5
                // becomes "05".
                if (day > 9) {
                    dayStr = day + "";
                } else {
                    dayStr = StringHelpers.withPrefix(day, "0");
                }

                FilterDateInterval interval = this.item.filterDateIntervalItem;
                // When the item has no date interval, the chosen date is dropped, but the row is
                // still refreshed.
                if (interval != null) {
                    interval.startDate = year + "-" + monthStr + "-" + dayStr;
                }
                // A negative position means there is no row to update.
                if (this.position >= 0) {

                    MultibenAdapter adapter2 = this.fragment.getBinding().recyclerView.getAdapter();
                    // When no adapter is attached yet, the refresh is skipped instead of failing.
                    if (adapter2 != null) {
                        adapter2.refreshItem(this.position);
                    }
                }
                break;
            default:
                AppUtils dialogFactory2 = GeneralFiltersBottomSheet.dialogFactory;
                String monthStr2 = "";
                if (month + 1 > 9) {
                    monthStr2 = month + 1 + "";
                } else {
                    monthStr2 = StringHelpers.withPrefix(month + 1, "0");
                }
                String dayStr2 = "";
                if (day > 9) {
                    dayStr2 = day + "";
                } else {
                    dayStr2 = StringHelpers.withPrefix(day, "0");
                }

                FilterDateInterval interval2 = this.item.filterDateIntervalItem;
                // The end date is only set here; the start date is left as it was.
                if (interval2 != null) {
                    interval2.endDate = year + "-" + monthStr2 + "-" + dayStr2;
                }
                if (this.position >= 0) {

                    MultibenAdapter adapter4 = this.fragment.getBinding().recyclerView.getAdapter();
                    if (adapter4 != null) {
                        adapter4.refreshItem(this.position);
                    }
                }
                break;
        }
    }
}
