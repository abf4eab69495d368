/*
 * A five-argument suspend lambda that serves two view models, chosen by mode. invoke copies its
 * arguments into a fresh instance's fields and runs invokeSuspend at once, and invokeSuspend never
 * suspends. Mode 0 hands a list, an amount range, a set of selected locations and a flag to
 * BillFilters.build. Mode 1 filters, positions and counts LocationModel entries into a
 * LocationListUiState.
 */
package app.bills.ui;

import android.view.View;
import androidx.lifecycle.ViewModel;

import app.bills.flow.PositionCalculator;

import app.flow2.BillFilters;

import app.pago.bills.domain.models.bills.LocationListUiState;
import app.pago.bills.domain.models.bills.list.LocationListItem;
import app.pago.bills.domain.models.location.LocationModel;

import app.util5.CoroutineResults;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

import location.AccountLocationsViewModel;

import ui.background.ItemPosition;


// Builds the bill filter state (mode 0) or the location list state (mode 1)
public final class LocationListBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * The selected Set in mode 0; the second String argument in mode 1.
     */
    public Object secondaryArg;
    /**
     * The bill list in mode 0; the LocationModel list in mode 1.
     */
    public List items;
    public boolean showHidden;
    /**
     * The amount range Pair in mode 0; the location id String in mode 1.
     */
    public Serializable primaryArg;
    /**
     * Takes 0 or 1; any value other than 0 is handled as mode 1.
     */
    public final int mode;
    public final ViewModel viewModel;

    /**
     * The arity passed to super is 5, matching the five parameters of invoke. The view model must
     * be a BillFilterViewModel for mode 0 or an AccountLocationsViewModel otherwise, or the cast
     * in invoke fails.
     */
    public LocationListBuilder(ViewModel obj, Continuation continuation, int i) {
        super(5, continuation);
        this.mode = i;
        this.viewModel = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        int i = this.mode;
        ViewModel vm = this.viewModel;
        switch (i) {
            case 0: {
                List arg = (List) p0;
                kotlin.Pair range = (kotlin.Pair) p1;
                Set selected = (Set) p2;
                boolean hidden = ((Boolean) p3).booleanValue();
                Continuation continuation = (Continuation) p4;
                // Creates a new instance per call, so each invocation gets its own argument
                // fields; p3 is unboxed and must be a non-null Boolean.
                LocationListBuilder m = new LocationListBuilder((BillFilterViewModel) vm, continuation, 0);
                m.items = arg;
                m.primaryArg = range;
                m.secondaryArg = selected;
                m.showHidden = hidden;
                return m.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                String id = (String) p0;
                String param = (String) p1;
                List locations = (List) p2;
                boolean showHidden = ((Boolean) p3).booleanValue();
                Continuation cont = (Continuation) p4;
                LocationListBuilder m = new LocationListBuilder((AccountLocationsViewModel) vm, cont, 1);
                m.primaryArg = id;
                m.secondaryArg = param;
                m.items = locations;
                m.showHidden = showHidden;
                return m.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int pos = this.mode;
        switch (pos) {
            case 0: {
                // BillFilterViewModel transforms
                kotlin.coroutines.intrinsics.CoroutineSingletons payment = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(obj);
                List accounts = this.items;
                kotlin.Pair selected = (kotlin.Pair) this.primaryArg;
                Set totalAccounts = (Set) this.secondaryArg;
                boolean selectedValue = this.showHidden;
                // The result is whatever BillFilters.build returns; nothing suspends in this
                // branch.
                return BillFilters.build(accounts, selected, totalAccounts, selectedValue);
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons payment = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(obj);
                String locationId = (String) this.primaryArg;
                String accountIdFilter = (String) this.secondaryArg;
                List locationList = this.items;
                boolean showEye = this.showHidden;

                // Hidden locations are listed only while they are shown
                ArrayList selectedVisibility = new ArrayList();
                // Five locations with two hidden and showEye false leave three entries here.
                for (Object item : locationList) {
                    LocationModel model = (LocationModel) item;
                    if (!showEye && model.getHidden()) {
                        continue;
                    }
                    selectedVisibility.add(item);
                }
                // Capacity is preset to the filtered count, one list item per kept location.
                ArrayList<LocationListItem> listItems = new ArrayList<>(selectedVisibility.size());
                int size = selectedVisibility.size();
                int itemIndex = 0;
                int cursor = 0;
                while (cursor < size) {
                    Object item = selectedVisibility.get(cursor);
                    cursor++;

                    // idx counts from 0 and would turn negative, and throw, only after more than
                    // Integer.MAX_VALUE items.
                    int idx = itemIndex++;
                    if (idx < 0) {
                        throw new ArithmeticException("Index overflow has happened.");
                    }

                    LocationModel model = (LocationModel) item;
                    int totalItems = selectedVisibility.size();
                    // Three kept entries get FIRST, MIDDLE and LAST, and a single one gets SINGLE;
                    // the position uses the filtered size, not the full list.
                    ItemPosition position = PositionCalculator.positionOf(idx, totalItems);
                    listItems.add(model.toListItem(showEye, position));
                }

                // Hidden count & visibility flags
                int totalItems = 0;
                // Counts hidden entries in the full list whatever showEye is; with two of five
                // hidden, totalItems is 2.
                for (Object item : locationList) {
                    LocationModel model = (LocationModel) item;
                    if (model.getHidden() && ++totalItems < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }

                boolean anyHidden = false;
                for (Object item : locationList) {
                    if (((LocationModel) item).getHidden()) {
                        anyHidden = true;
                        break;
                    }
                }
                // The split action shows only when at least one location is hidden.
                int splitActionVisibility = anyHidden ? View.VISIBLE : View.GONE;

                // The selected icon marks that hidden locations are being shown.
                String eyeIcon;
                if (showEye) {
                    eyeIcon = "bills/ic_top_bar_eye_selected";
                } else {
                    eyeIcon = "bills/ic_top_bar_eye";
                }

                // VISIBLE exactly when hidden locations are shown.
                int showHiddenVisibility = showEye ? View.VISIBLE : View.GONE;

                // Visible only when every location is hidden and hidden ones are not shown
                boolean anyVisible = false;
                for (Object item : locationList) {
                    if (!((LocationModel) item).getHidden()) {
                        anyVisible = true;
                        break;
                    }
                }
                // All three hidden with showEye false gives VISIBLE; an empty list also gives
                // VISIBLE, since no visible location exists.
                int allHiddenVisibility = (anyVisible || showEye) ? View.GONE : View.VISIBLE;

                // Five locations, two hidden, with showEye false give three items, a count of 2,
                // split VISIBLE, the plain eye icon, show-hidden GONE and all-hidden GONE.
                return new LocationListUiState(listItems, locationId, accountIdFilter, eyeIcon, totalItems, splitActionVisibility, showHiddenVisibility, allHiddenVisibility);
            }
        }
    }
}
