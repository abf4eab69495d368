/*
 * Click handler for one grid item bound to an OfferPartner. The id picks which of the adapter's
 * two stored handlers receives the partner from the binding's view model. No other state is kept
 * between clicks.
 */
package app.affiliates;

import android.view.View;

import app.financials.transactions.MultiTypeAdapter;

import app.ui.binding.IconTextGridBinding;

import app.finance.OfferPartner;

public final class PresenterClickListener
implements View.OnClickListener {
    public final int id;
    public final IconTextGridBinding binding;
    public final MultiTypeAdapter adapter;

    public PresenterClickListener(IconTextGridBinding iconTextGridBinding, MultiTypeAdapter multiTypeAdapter, int action) {
        this.id = action;
        this.binding = iconTextGridBinding;
        this.adapter = multiTypeAdapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.id;
        // Any non-zero id goes to the handler from getExtra(), and zero goes to the one from
        // getListener(). Each cast assumes the adapter holds an AffiliateActionHandler in that
        // slot.
        if (action != 0) {
            OfferPartner offerPartner = this.binding.viewModel;
            // A click that arrives before the binding has a view model does nothing.
            if (offerPartner != null) {
                ((AffiliateActionHandler)this.adapter.getExtra()).invoke(offerPartner);
            }
        } else {
            OfferPartner offerPartner = this.binding.viewModel;
            if (offerPartner != null) {
                ((AffiliateActionHandler)this.adapter.getListener()).invoke(offerPartner);
            }
        }
    }
}
