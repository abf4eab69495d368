package app.ui.bindings2;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.pago.ui.components.PagoTextView;

/**
 * View binding of list_item_filter_location: one location row of the filter sheet, a check box and
 * the location's name. Built by app.bills.ui.LocationItemBindingInflater.
 */
public final class ListItemFilterLocationBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox checkButton;

    public final PagoTextView locationName;

    public ListItemFilterLocationBinding(ConstraintLayout rootView, CheckBox checkButton, PagoTextView locationName) {
        this.rootView = rootView;
        this.checkButton = checkButton;
        this.locationName = locationName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
