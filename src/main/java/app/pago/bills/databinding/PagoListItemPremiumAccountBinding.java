/*
 * Binds one premium provider account row. inflate creates the row from
 * pago_list_item_premium_account, and bind finds the divider, premium state text and provider logo
 * below the row's root, throwing on the first one absent. The constructor then keeps them as
 * public fields for the code that fills the row.
 */
package app.pago.bills.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.pago.ui.components.PagoTextView;
import com.upromania.galdenor.R;

/**
 * View binding of pago_list_item_premium_account: a premium provider account row with its logo, state and divider.
 */
public final class PagoListItemPremiumAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view type with this id passes bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final PagoTextView premiumState;

    @NonNull
    public final ImageView providerLogo;

    /**
     * Stores the given views without checking that they belong to the same row.
     */
    public PagoListItemPremiumAccountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull PagoTextView premiumState, @NonNull ImageView providerLogo) {
        this.rootView = rootView;
        this.divider = divider;
        this.premiumState = premiumState;
        this.providerLogo = providerLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagoListItemPremiumAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the row is detached and gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagoListItemPremiumAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false ensures bind receives the row's own root instead of the parent.
        View root = inflater.inflate(R.layout.pago_list_item_premium_account, parent, false);
        if (attachToParent) {
            // attachToParent true only works with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagoListItemPremiumAccountBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order divider, premiumState, providerLogo; if both of the last two
        // are absent, the message names premiumState.
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missing(rootView, id);
        }
        id = R.id.premiumState;
        PagoTextView premiumState = ViewBindings.findChildViewById(rootView, id);
        if (premiumState == null) {
            throw missing(rootView, id);
        }
        id = R.id.providerLogo;
        ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
        if (providerLogo == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout, otherwise this cast throws.
        return new PagoListItemPremiumAccountBinding((ConstraintLayout) rootView, divider, premiumState, providerLogo);
    }

    /**
     * Builds the exception rather than throwing it, so bind can throw it at the point of failure.
     */
    private static NullPointerException missing(View rootView, int id) {
        String missingId = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
