package locationdetail;

import aa0.g0_2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.locationDetail.LocationDetailFragment;

import reflect.model.j_2;

public final class LocationDetailClickListener implements View.OnClickListener {
    public final int action;
    public final LocationDetailFragment fragment;

    public LocationDetailClickListener(LocationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // action 0 launches updater mode 1 on the view model's ioDispatcher. Any other value
        // launches mode 2 without a dispatcher. Both run in the view model's scope, which is
        // cancelled when the view model is cleared.
        switch (this.action) {
            case 0: {
                j_2[] properties = LocationDetailFragment.delegatedProperties;
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                g0_2.y(ViewModelKt.getViewModelScope(viewModel), viewModel.ioDispatcher, new LocationDetailStateUpdater(viewModel, null, 1), 2);
                return;
            }
            default: {
                j_2[] properties = LocationDetailFragment.delegatedProperties;
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                g0_2.y(ViewModelKt.getViewModelScope(viewModel), null, new LocationDetailStateUpdater(viewModel, null, 2), 3);
                return;
            }
        }
    }
}
