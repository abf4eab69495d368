package locationdetail;

import aa0.g0_2;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.locationDetail.LocationDetailFragment;

import reflect.model.j_2;

import app.util5.ListUtils;

import viewmodel.ActivityViewModel;

public final class LocationDetailAccountLookup implements n90.a_2 {
    public final int action;
    public final LocationDetailFragment fragment;

    public LocationDetailAccountLookup(LocationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // action 0 launches updater mode 0 and returns z80.t_2.a. Any other value returns a list
        // of the activity view model, accountId and locationId.
        switch (this.action) {
            case 0: {
                j_2[] properties = LocationDetailFragment.delegatedProperties;
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                g0_2.y(ViewModelKt.getViewModelScope(viewModel), null, new LocationDetailStateUpdater(viewModel, null, 0), 3);
                return z80.t_2.a;
            }
            default: {
                j_2[] properties = LocationDetailFragment.delegatedProperties;
                ActivityViewModel activityViewModel = this.fragment.getViewModel();
                BaseBundle arguments = this.fragment.g;
                // With no arguments bundle both ids are null. A bundle lacking the key yields 0
                // from getLong, not null.
                Long accountId = arguments == null ? null : Long.valueOf(arguments.getLong("accountId"));
                BaseBundle locationArguments = this.fragment.g;
                return ListUtils.listOfArgs(activityViewModel, accountId, (locationArguments == null ? null : Long.valueOf(locationArguments.getLong("locationId"))));
            }
        }
    }
}
