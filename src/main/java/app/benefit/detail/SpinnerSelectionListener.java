/*
 * Turns spinner selections into view-model updates for seven screens, with kind choosing the
 * screen and the holder that is written. For kinds 0 to 4 and the default, source is the fragment
 * and extra is the entry data: a list, or a map for kind 1. For kind 5 the roles swap, so source
 * is the list of OfferType and extra is the OfferDetailsFragment. onItemSelected writes the entry
 * at the chosen position, and onNothingSelected writes the first entry, or null when the data is
 * empty.
 */
package app.benefit.detail;

import android.view.View;
import android.widget.AdapterView;

import app.benefit.ui.BenefitDetailsFragment;
import app.benefit.ui.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.selection.OfferKind;
import app.selection.OfferType;
import app.selection.OfferDetailsFragment;

import app.benefit9.BenefitDetailViewModel;
import app.benefit9.BenefitDetailsPay24Fragment;

import app.statement.AccountStatementFragment;

import account.handlers.BenefitSubscriptionFragment;
import account.handlers.GaldeNorDashboardViewModel;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * This is a fragment for every kind except 5, where it is an ArrayList of OfferType; a type
     * that does not match kind fails with ClassCastException on the first callback.
     */
    public final Object source;
    /**
     * Holds the entries that match the spinner's positions, or the OfferDetailsFragment for kind
     * 5.
     */
    public final Object extra;
    public final int kind;

    public SpinnerSelectionListener(Object source, int kind, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        // position is used directly as an index, so the spinner's entries must line up one-to-one
        // with extra, or with source for kind 5; a position past the end throws
        // IndexOutOfBoundsException.
        switch (this.kind) {
            case 0: {
                BenefitDordeLorFragment fragment = (BenefitDordeLorFragment) source;
                List list = (List) extra;
                fragment.getViewModel().filtersLiveData.setValue((benefit.voucher.DordeLorValueResponse) list.get(position));
                break;
            }
            case 1: {
                BenefitDetailsFragment fragment = (BenefitDetailsFragment) source;
                Map map = (Map) extra;
                DashboardViewModel viewModel = fragment.getViewModel();

                // Keys are copied in the map's iteration order and position picks from that order:
                // for a map that iterates A to x and then B to y, position 1 gives key B and
                // writes y.
                ArrayList keys = new ArrayList(map.keySet());

                viewModel.selectedCategory.setValue(map.get(keys.get(position)));
                break;
            }
            case 2: {
                BenefitDetailsFragment fragment2 = (BenefitDetailsFragment) source;
                List list2 = (List) extra;
                fragment2.getViewModel().selectedItem.setValue(list2.get(position));
                break;
            }
            case 3: {
                BenefitSubscriptionFragment fragment = (BenefitSubscriptionFragment) source;
                List list = (List) extra;
                fragment.getViewModel().selectedEvent.setValue(list.get(position));
                break;
            }
            case 4: {
                AccountStatementFragment fragment = (AccountStatementFragment) source;
                List list = (List) extra;
                fragment.getViewModel().dialogState.setValue(list.get(position));
                break;
            }
            case 5: {
                // Here position indexes the OfferType list in source, and that entry's values
                // travel with the chosen kind in the Pair.
                List values = ((OfferType) ((ArrayList) source).get(position)).getValues();

                // The first entry selects cashback, every other one an offer.
                ((OfferDetailsFragment) extra).getViewModel().selectedMonth.setValue(position == 0 ?
                        new Pair(OfferKind.CASHBACK, values) :
                        new Pair(OfferKind.OFFER, values));
                break;
            }
            default: {
                // Any kind other than 0 to 5 lands here and expects a BenefitDetailsPay24Fragment
                // together with an ArrayList of subscription validity responses.
                BenefitDetailsPay24Fragment fragment = (BenefitDetailsPay24Fragment) source;
                ArrayList list = (ArrayList) extra;
                fragment.getViewModel().selectedOption.setValue((app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse) list.get(position));
                break;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0: {
                BenefitDordeLorFragment fragment = (BenefitDordeLorFragment) source;
                List list = (List) extra;
                // firstOrNull gives null for an empty list, so clearing the selection on an empty
                // spinner writes null instead of throwing.
                fragment.getViewModel().filtersLiveData.setValue((benefit.voucher.DordeLorValueResponse) CollectionsKt.firstOrNull(list));
                break;
            }
            case 1: {
                BenefitDetailsFragment fragment = (BenefitDetailsFragment) source;
                Map map = (Map) extra;
                // CollectionsKt.first throws NoSuchElementException on an empty collection, which
                // the isEmpty check below avoids.
                DashboardViewModel viewModel = fragment.getViewModel();

                // An empty map selects null, as the list kinds do.
                viewModel.selectedCategory.setValue(map.isEmpty() ? null : map.get(CollectionsKt.first((Iterable) map.keySet())));
                break;
            }
            case 2: {
                BenefitDetailsFragment fragment2 = (BenefitDetailsFragment) source;
                List list2 = (List) extra;
                fragment2.getViewModel().selectedItem.setValue(CollectionsKt.firstOrNull(list2));
                break;
            }
            case 3: {
                BenefitSubscriptionFragment fragment = (BenefitSubscriptionFragment) source;
                List list = (List) extra;
                fragment.getViewModel().selectedEvent.setValue(CollectionsKt.firstOrNull(list));
                break;
            }
            case 4: {
                AccountStatementFragment fragment = (AccountStatementFragment) source;
                List list = (List) extra;
                fragment.getViewModel().dialogState.setValue(CollectionsKt.firstOrNull(list));
                break;
            }
            case 5: {
                OfferType offerType = (OfferType) CollectionsKt.firstOrNull((ArrayList) source);
                // An empty OfferType list still writes a CASHBACK Pair, with null values.
                List values = offerType != null ? offerType.getValues() : null;

                ((OfferDetailsFragment) extra).getViewModel().selectedMonth.setValue(new Pair(OfferKind.CASHBACK, values));
                break;
            }
            default: {
                BenefitDetailsPay24Fragment fragment = (BenefitDetailsPay24Fragment) source;
                ArrayList list = (ArrayList) extra;
                fragment.getViewModel().selectedOption.setValue((app.benefit.model.GaldeNorPririnoBenefit24PayProviderSubscriptionValidityResponse) CollectionsKt.firstOrNull(list));
                break;
            }
        }
    }
}
