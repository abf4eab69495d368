/*
 * Copies a spinner's selection into the host view model: mode 0 writes intervalOptions, any other
 * mode categoryOptions, taking the value from items.
 */
package app.benefit.ui;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final BenefitDetailsFragment host;
    public final ArrayList items;

    public SpinnerSelectionListener(BenefitDetailsFragment scratchCardFragment, ArrayList arrayList, int i) {
        this.mode = i;
        this.host = scratchCardFragment;
        this.items = arrayList;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.mode) {
            case 0:
                // The position indexes items directly, so items must be in the adapter's order and
                // at least as long, or get throws IndexOutOfBoundsException.
                host.getViewModel().intervalOptions.setValue(items.get(i));
                return;
            default:
                host.getViewModel().categoryOptions.setValue(items.get(i));
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.mode) {
            case 0:
                // With no selection the first item is used instead, or null when items is empty.
                host.getViewModel().intervalOptions.setValue(CollectionsKt.firstOrNull(items));
                return;
            default:
                host.getViewModel().categoryOptions.setValue(CollectionsKt.firstOrNull(items));
        }
    }
}
