/*
 * Zero-argument function tied to a LocationDetailFragment. Action 0 starts a state update on the
 * location view model and returns Unit; any other action returns a list of the activity view model
 * plus the account and location ids.
 */
package locationdetail;

import kotlinx.coroutines.BuildersKt;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.locationDetail.LocationDetailFragment;

import app.util5.ListUtils;

import viewmodel.ActivityViewModel;

public final class LocationDetailAccountLookup implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final LocationDetailFragment fragment;

    public LocationDetailAccountLookup(LocationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                // Launched in the view model scope with an empty context and default start, using
                // updater mode 0.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationDetailStateUpdater(viewModel, null, 0));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ActivityViewModel activityViewModel = this.fragment.getViewModel();
                BaseBundle arguments = this.fragment.getArguments();
                // With no arguments bundle the id is null; a bundle that lacks the key gives 0
                // from getLong, not null.
                Long accountId = arguments == null ? null : Long.valueOf(arguments.getLong("accountId"));
                BaseBundle locationArguments = this.fragment.getArguments();
                return ListUtils.listOfArgs(activityViewModel, accountId, (locationArguments == null ? null : Long.valueOf(locationArguments.getLong("locationId"))));
            }
        }
    }
}
