package app.pago.bills.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoButton;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of pago_list_item_scan_account (an account row in the scan flow's account list):
 * provider logo, location name, the action button and the divider. Built by
 * app.pago.coroutines.ScanAccountInflater.
 */
public final class PagoListItemScanAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoButton actionBtn;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView locationName;

    @NonNull
    public final ImageView providerLogo;

    public PagoListItemScanAccountBinding(@NonNull ConstraintLayout rootView, @NonNull PagoButton actionBtn,
            @NonNull View divider, @NonNull PagoTextView locationName, @NonNull ImageView providerLogo) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.divider = divider;
        this.locationName = locationName;
        this.providerLogo = providerLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
