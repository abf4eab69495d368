package app.profile.listeners;

import android.view.View;

import app.financials.transactions.MultiTypeAdapter;

import app.listeners3.ProfileChangeConfirmationResponse;

import app.ui.binding.OfferSummaryBinding;

import kotlin.jvm.functions.Function1;

/**
 * Clicks of a pending profile change row. Action 0 (the row's delete button) hands the bound
 * confirmation to adapter.extra, any other action (the row itself) to adapter.listener.
 */
public final class OfferClickListener
implements View.OnClickListener {
    public final int id;
    public final OfferSummaryBinding binding;
    public final MultiTypeAdapter adapter;

    public OfferClickListener(OfferSummaryBinding offerSummaryBinding, MultiTypeAdapter multiTypeAdapter, int action) {
        this.id = action;
        this.binding = offerSummaryBinding;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        ProfileChangeConfirmationResponse confirmation = this.binding.mViewModel;
        // A click with no bound confirmation is ignored.
        if (confirmation == null) {
            return;
        }
        if (this.id == 0) {
            ((Function1) this.adapter.getExtra()).invoke(confirmation);
        } else {
            ((Function1) this.adapter.getListener()).invoke(confirmation);
        }
    }
}
