package app.pago.bills.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoSwitchM3View;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of list_item_location (one location of an account in the location list): alias,
 * address, the hide switch shown in edit mode, the arrow to the location's details and the
 * divider. Built by location.ListItemLocationBindingInflater.
 */
public final class ListItemLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView address;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoSwitchM3View hideLocationSwitch;

    @NonNull
    public final PagoTextView locationName;

    @NonNull
    public final ImageView rightArrowIcon;

    public ListItemLocationBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView address, @NonNull View divider, @NonNull PagoSwitchM3View hideLocationSwitch, @NonNull PagoTextView locationName, @NonNull ImageView rightArrowIcon) {
        this.rootView = rootView;
        this.address = address;
        this.divider = divider;
        this.hideLocationSwitch = hideLocationSwitch;
        this.locationName = locationName;
        this.rightArrowIcon = rightArrowIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
