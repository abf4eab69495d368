/*
 * Click handler whose behaviour is fixed by its action code. Code 0 flips the Boolean in the
 * loadingFlow of the fragment's AccountLocationsViewModel. Any other code starts an
 * AccountLoadCoroutine in the view model's scope on its IO dispatcher.
 */
package location;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.location.LocationListFragment;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.flow.MutableStateFlow;

import reflect.model.Invocable;

public final class LocationClickListener implements View.OnClickListener {
    public final int action;
    public final LocationListFragment fragment;

    public LocationClickListener(LocationListFragment locationListFragment, int action) {
        this.action = action;
        this.fragment = locationListFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;

        if (n == 0) {
            Invocable[] properties = LocationListFragment.propertyRefs;
            LocationListFragment locationListFragment = this.fragment;
            AccountLocationsViewModel locationsViewModel = locationListFragment.getLocationsViewModel();
            MutableStateFlow<Boolean> mutableStateFlow = locationsViewModel.loadingFlow;
            // The flow must hold a non-null Boolean, since the value is unboxed before negation;
            // two clicks bring it back to where it started.
            Object current = mutableStateFlow.getValue();
            boolean booleanValue = !((Boolean) current).booleanValue();
            mutableStateFlow.setValue(booleanValue);
        } else {
            Invocable[] properties = LocationListFragment.propertyRefs;
            LocationListFragment ownerFragment = this.fragment;
            AccountLocationsViewModel accountLocationsViewModel = ownerFragment.getLocationsViewModel();
            // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
            // cleared.
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(accountLocationsViewModel),
                    accountLocationsViewModel.getIoDispatcher(),
                    new AccountLoadCoroutine(accountLocationsViewModel, null, 2),
                    2);
        }
    }
}
