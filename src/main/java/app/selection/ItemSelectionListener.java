package app.selection;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.AdapterView;

import offers.GaldeNorPririnoOfferValuesResponse;

import java.util.List;

import kotlin.Pair;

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
        GaldeNorPririnoOfferValuesResponse value = (GaldeNorPririnoOfferValuesResponse) this.items.get(position);
        OffersViewModel vm = this.fragment.getViewModel();
        OfferKind kind = this.state;
        vm.selectedStore.setValue(new Pair(kind, value));
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // With no selection, the value of CollectionsKt.firstOrNull(items) is used. A null result still passes the
        // cast.
        GaldeNorPririnoOfferValuesResponse value = (GaldeNorPririnoOfferValuesResponse) CollectionsKt.firstOrNull(this.items);
        OffersViewModel vm = this.fragment.getViewModel();
        OfferKind kind = this.state;
        vm.selectedStore.setValue(new Pair(kind, value));
    }
}
