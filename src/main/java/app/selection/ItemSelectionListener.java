package app.selection;

import app.subscription.ui.n_2;

import android.view.View;
import android.widget.AdapterView;

import offers.PririnoOfferValue;

import java.util.List;

import app.lazy.j_2;

/**
 * Sends the picked offer value, paired with this listener's OfferKind, to selectedStore. The kind
 * is fixed at construction.
 */
public final class ItemSelectionListener
        implements AdapterView.OnItemSelectedListener {

    public final OfferKind state;

    public final List items;

    public final OfferDetailsFragment fragment;

    public ItemSelectionListener(List items, OfferDetailsFragment fragment, OfferKind state) {
        this.items = items;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // items must hold PririnoOfferValue, or the cast throws. position must also be within
        // items.
        PririnoOfferValue value = (PririnoOfferValue) this.items.get(position);
        OffersViewModel vm = this.fragment.getViewModel();
        OfferKind kind = this.state;
        vm.selectedStore.k(new j_2(kind, value));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // With no selection, the value of n_2.C(items) is used. A null result still passes the
        // cast.
        Object first = n_2.C(this.items);
        PririnoOfferValue value = (PririnoOfferValue) first;
        OffersViewModel vm = this.fragment.getViewModel();
        OfferKind kind = this.state;
        vm.selectedStore.k(new j_2(kind, value));
    }
}
