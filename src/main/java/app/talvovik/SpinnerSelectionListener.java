/*
 * Spinner listener that pushes the chosen list entry into the fragment's GaldeNorViewModel. Mode 0
 * stores the entry as selectedMonth. Any other mode clears selectedMonth to null and stores the
 * entry as pageFilter. onNothingSelected takes the same steps with the first element of the list.
 */
package app.talvovik;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.AdapterView;

import app.ui2.BaseFragment;

import java.util.List;

public final class SpinnerSelectionListener
        implements AdapterView.OnItemSelectedListener {

    public final int mode;

    /**
     * Indexed directly by the spinner position, so its order must match the adapter's entries; an
     * out-of-range position throws.
     */
    public final List items;

    public final BenefitCultureFragment host;

    public SpinnerSelectionListener(BenefitCultureFragment host, List items, int mode) {
        this.host = host;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                this.host.getViewModel().selectedMonth.setValue(this.items.get(position));
                return;
            default:
                // The month is reset before the filter is set, so a month chosen earlier is not
                // left next to the new filter.
                BaseFragment fragment = this.host;
                ((GaldeNorViewModel) fragment.getViewModel()).selectedMonth.setValue(null);
                ((GaldeNorViewModel) fragment.getViewModel()).pageFilter.setValue(this.items.get(position));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // With no selection, the value of CollectionsKt.firstOrNull(items) takes the place of a picked item.
        switch (this.mode) {
            case 0:
                // For an empty list firstOrNull gives null, so selectedMonth is set to null rather
                // than left unchanged.
                this.host.getViewModel().selectedMonth.setValue(CollectionsKt.firstOrNull(this.items));
                return;
            default:
                // Even with no selection, the month is cleared first and pageFilter then gets the
                // first entry, or null for an empty list.
                BaseFragment fragment = this.host;
                ((GaldeNorViewModel) fragment.getViewModel()).selectedMonth.setValue(null);
                ((GaldeNorViewModel) fragment.getViewModel()).pageFilter.setValue(CollectionsKt.firstOrNull(this.items));
        }
    }
}
