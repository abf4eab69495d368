/*
 * Holds the views of one bill row; the caller passes them in and they are stored unchanged. The
 * root is a public field as well as the value getRoot returns, so both give the same
 * ConstraintLayout. Every field is marked @NonNull.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of list_item_bill (one bill in the bills list): provider logo, location name, due
 * date or pending label, amount, type icon, the selection checkbox and the divider. Built by
 * app.pago.coroutines.BillItemBindingInflater.
 */
public final class ListItemBillBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView amount;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final View checkboxContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView dueDateOrPending;

    @NonNull
    public final PagoTextView locationName;

    @NonNull
    public final ImageView providerLogo;

    @NonNull
    public final ImageView typeIcon;

    /**
     * Three PagoTextView, two ImageView and two plain View parameters share types, so swapped
     * arguments still compile and bind the wrong view. The order is alphabetical by field name,
     * from amount to typeIcon.
     */
    public ListItemBillBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView amount,
            @NonNull CheckBox checkbox, @NonNull View checkboxContainer, @NonNull View divider,
            @NonNull PagoTextView dueDateOrPending, @NonNull PagoTextView locationName,
            @NonNull ImageView providerLogo, @NonNull ImageView typeIcon) {
        this.rootView = rootView;
        this.amount = amount;
        this.checkbox = checkbox;
        this.checkboxContainer = checkboxContainer;
        this.divider = divider;
        this.dueDateOrPending = dueDateOrPending;
        this.locationName = locationName;
        this.providerLogo = providerLogo;
        this.typeIcon = typeIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
