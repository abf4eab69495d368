/*
 * Holds the views of one payment history row; the caller passes them in already found, and they
 * are stored unchanged. getRoot hands back the row's ConstraintLayout.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of pago_list_item_history (one paid bill in the payment history): provider logo,
 * location, time, status, amount, the scanned-invoice mark and the divider. Built by
 * inflaters.PagoListItemHistoryBinding.
 */
public final class HistoryCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView amountView;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView locationView;

    @NonNull
    public final ImageView providerImageView;

    @NonNull
    public final ImageView scannedInvoiceView;

    @NonNull
    public final PagoTextView statusView;

    @NonNull
    public final PagoTextView timeView;

    /**
     * Four parameters are PagoTextView and two are ImageView, so arguments in the wrong order
     * still compile and bind the wrong view. The order is amount, divider, location, provider
     * image, scanned invoice, status, time, which is alphabetical by field name.
     */
    public HistoryCellBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView amountView, @NonNull View divider, @NonNull PagoTextView locationView, @NonNull ImageView providerImageView, @NonNull ImageView scannedInvoiceView, @NonNull PagoTextView statusView, @NonNull PagoTextView timeView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.divider = divider;
        this.locationView = locationView;
        this.providerImageView = providerImageView;
        this.scannedInvoiceView = scannedInvoiceView;
        this.statusView = statusView;
        this.timeView = timeView;
    }

    /**
     * The return type is ConstraintLayout rather than View, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
