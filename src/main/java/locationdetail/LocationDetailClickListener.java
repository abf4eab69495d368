/*
 * Click listener tied to a LocationDetailFragment that launches a LocationDetailStateUpdater in
 * the location view model's scope; action picks the updater mode and the context.
 */
package locationdetail;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.locationDetail.LocationDetailFragment;

import coroutines.CoroutineLauncher;

public final class LocationDetailClickListener implements View.OnClickListener {
    public final int action;
    public final LocationDetailFragment fragment;

    public LocationDetailClickListener(LocationDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                // Action 0 runs mode 1 on the view model's IO dispatcher, with trailing argument
                // 2.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getIoDispatcher(), new LocationDetailStateUpdater(viewModel, null, 1), 2);
                return;
            }
            default: {
                LocationDetailViewModel viewModel = this.fragment.getLocationViewModel();
                // Any other action runs mode 2 with no dispatcher given and trailing argument 3.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LocationDetailStateUpdater(viewModel, null, 2), 3);
                return;
            }
        }
    }
}
