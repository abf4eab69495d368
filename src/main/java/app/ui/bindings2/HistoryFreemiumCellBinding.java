/*
 * Holds the views of one subscription payment row in the history list. The caller passes them all
 * in, and they are kept unchanged. Each one is marked @NonNull, so none of them is expected to be
 * null. getRoot returns the row's root.
 */
package app.ui.bindings2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.pago.ui.components.PagoTextView;

/**
 * View binding of pago_list_item_history_freemium (one subscription payment in the payment
 * history): the subscription's image and name, time, payment type, status, amount, the automatic
 * payment mark and the divider. Built by inflaters.PagoListItemHistoryFreemiumBinding.
 */
public final class HistoryFreemiumCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PagoTextView amountView;

    @NonNull
    public final ImageView autoPaymentView;

    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView paymentTypeView;

    @NonNull
    public final PagoTextView statusView;

    @NonNull
    public final ImageView subscriptionImageView;

    @NonNull
    public final PagoTextView subscriptionNameView;

    @NonNull
    public final PagoTextView timeView;

    /**
     * Five parameters are PagoTextView and two are ImageView, so a swapped pair still compiles and
     * binds the wrong view. The order is alphabetical by field name, from amountView to timeView.
     */
    public HistoryFreemiumCellBinding(@NonNull ConstraintLayout rootView, @NonNull PagoTextView amountView, @NonNull ImageView autoPaymentView, @NonNull View divider, @NonNull PagoTextView paymentTypeView, @NonNull PagoTextView statusView, @NonNull ImageView subscriptionImageView, @NonNull PagoTextView subscriptionNameView, @NonNull PagoTextView timeView) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.autoPaymentView = autoPaymentView;
        this.divider = divider;
        this.paymentTypeView = paymentTypeView;
        this.statusView = statusView;
        this.subscriptionImageView = subscriptionImageView;
        this.subscriptionNameView = subscriptionNameView;
        this.timeView = timeView;
    }

    /**
     * The covariant ConstraintLayout return type gives callers the concrete root without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
