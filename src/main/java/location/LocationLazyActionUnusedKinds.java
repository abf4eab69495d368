// Not built (README, "Left out of the build"): location.LocationLazyAction's action 0, which no
// caller constructs (LocationListFragment builds action 1 only), moved verbatim: it launches
// location.AccountLoadCoroutine's kind 1 (its body is below), whose work (ActivityViewModel.awaitData)
// is declared nowhere and shown by no code. Action 0 now reaches the class's other branch.
package location;

import androidx.lifecycle.ViewModelKt;

import app.lazy.Unit;
import app.pago.bills.ui.location.LocationListFragment;

import reflect.model.Invocable;

import kotlinx.coroutines.BuildersKt;

public final class LocationLazyActionUnusedKinds {
    public final int action;
    public final LocationListFragment fragment;

    public LocationLazyActionUnusedKinds(LocationListFragment locationListFragment, int action) {
        this.action = action;
        this.fragment = locationListFragment;
    }

    public final Object invoke() {
        int currentAction = this.action;
        LocationListFragment currentFragment = this.fragment;

        if (currentAction == 0) {
            Invocable[] properties = LocationListFragment.propertyRefs;
            AccountLocationsViewModel accountLocationsViewModel = currentFragment.getLocationsViewModel();
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(accountLocationsViewModel),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new AccountLoadCoroutine(accountLocationsViewModel, null, 1));
            return Unit.INSTANCE;
        }
        return null;
    }
}

// AccountLoadCoroutine's kind 1, moved verbatim (Kotlin):
//    suspend fun awaitActivityData() {
//        viewModel.activityViewModel.awaitData()
//    }
