/*
 * Handles four sheet buttons chosen by caseIndex. Case 0 reports nothing, 1 sends an empty map
 * through reportSelection, 2 sends collectFilterValues() through reportFilters, and any other
 * index sends the same collected values through reportSelection.
 */
package app.financial.filter;

import android.view.View;

import java.util.HashMap;

import app.util.AppUtils;

/**
 * Click listener for the filter sheet's buttons: depending on the case it reports an empty map
 * or the collected filter values to the result listener, then dismisses the sheet.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int caseIndex;
    public final GeneralFiltersBottomSheet fragment;

    public ClickHandler(GeneralFiltersBottomSheet fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AppUtils factory = GeneralFiltersBottomSheet.dialogFactory;
                // Every case ends by calling I1 on the fragment, after any report, so the listener
                // receives the values before that call.
                this.fragment.I1();
                break;

            case 1:
                AppUtils factory2 = GeneralFiltersBottomSheet.dialogFactory;
                // A new map is built on each click, so one click's map is never shared with a
                // later click.
                HashMap map = new HashMap();
                AnalyticsListener analyticsListener = this.fragment.resultListener;
                // A missing resultListener skips the report, but the code still reaches the I1
                // call below.
                if (analyticsListener != null) {
                    analyticsListener.reportSelection(map);
                }
                this.fragment.I1();
                break;


            case 2:
                AppUtils factory3 = GeneralFiltersBottomSheet.dialogFactory;
                HashMap values = this.fragment.collectFilterValues();
                AnalyticsListener analyticsListener2 = this.fragment.resultListener;
                if (analyticsListener2 != null) {
                    analyticsListener2.reportFilters(values);
                }
                this.fragment.I1();
                break;
            default:
                AppUtils factory4 = GeneralFiltersBottomSheet.dialogFactory;
                HashMap map2 = this.fragment.collectFilterValues();
                AnalyticsListener analyticsListener3 = this.fragment.resultListener;
                if (analyticsListener3 != null) {
                    analyticsListener3.reportSelection(map2);
                }
                this.fragment.I1();
                break;
        }
    }
}
