/*
 * Built per row and per end of a date interval: item and position identify the row, and caseIndex
 * 0 targets the start date while any other index targets the end date. Both branches format the
 * date and refresh the row the same way, so a change to the format has to be made in both.
 */
package app.financial.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import filters.FilterDateInterval;
import androidx.recyclerview.widget.RecyclerView;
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


    public DateSelectionListener(FinancialGeneralListItemWrapper wrapper, int i, GeneralFiltersBottomSheet fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = wrapper;
        this.position = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        switch (caseIndex) {
            case 0:
                Object dialogFactory = GeneralFiltersBottomSheet.Companion;
                String monthStr = "";
                // DatePicker months are zero-based, so one is added before padding: month 0
                // becomes 01, month 8 becomes 09, and month 11 becomes 12.
                if (month + 1 > 9) {
                    // Java evaluates month + 1 as integer addition before appending the empty
                    // string, so month 11 gives 12, not 111.
                    monthStr = month + 1 + "";
                } else {
                    monthStr = "0" + (month + 1);
                }
                String dayStr = "";
                // Days arrive one-based, and only days below 10 get a leading zero, so day 7
                // becomes 07 and day 23 stays 23.
                if (day > 9) {
                    dayStr = day + "";
                } else {
                    dayStr = "0" + day;
                }

                FilterDateInterval interval = this.item.getFilterDateIntervalItem();
                if (interval != null) {
                    // The year is appended unpadded. When the item has no interval, nothing is
                    // stored, but the row is still refreshed.
                    interval.setStartDate(year + "-" + monthStr + "-" + dayStr);
                }
                // A negative position skips the refresh, and a recycler view without an adapter is
                // skipped too.
                if (this.position >= 0) {

                    RecyclerView.Adapter adapter2 = this.fragment.getBinding().recyclerView.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyItemChanged(this.position);
                    }
                }
                break;
            default:
                Object dialogFactory2 = GeneralFiltersBottomSheet.Companion;
                String monthStr2 = "";
                if (month + 1 > 9) {
                    monthStr2 = month + 1 + "";
                } else {
                    monthStr2 = "0" + (month + 1);
                }
                String dayStr2 = "";
                if (day > 9) {
                    dayStr2 = day + "";
                } else {
                    dayStr2 = "0" + day;
                }

                FilterDateInterval interval2 = this.item.getFilterDateIntervalItem();
                if (interval2 != null) {
                    interval2.setEndDate(year + "-" + monthStr2 + "-" + dayStr2);
                }
                if (this.position >= 0) {

                    RecyclerView.Adapter adapter4 = this.fragment.getBinding().recyclerView.getAdapter();
                    if (adapter4 != null) {
                        adapter4.notifyItemChanged(this.position);
                    }
                }
                break;
        }
    }
}
