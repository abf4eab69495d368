/*
 * Deferred action that reads the arguments Bundle of a LocationListFragment and returns a list
 * built from the accountId long and the fragment's view model.
 */
package location;

import android.os.BaseBundle;

import androidx.lifecycle.ViewModelKt;

import app.lazy.Unit;
import app.pago.bills.ui.location.LocationListFragment;
import app.util5.ListUtils;

import functions.ClickAction;

import reflect.model.Invocable;

import kotlinx.coroutines.BuildersKt;

public final class LocationLazyAction implements ClickAction {
    public final int action;
    public final LocationListFragment fragment;

    public LocationLazyAction(LocationListFragment locationListFragment, int action) {
        this.action = action;
        this.fragment = locationListFragment;
    }

    @Override
    public final Object invoke() {
        int currentAction = this.action;
        LocationListFragment currentFragment = this.fragment;

        Invocable[] properties = LocationListFragment.propertyRefs;
        BaseBundle arguments = currentFragment.getArguments();
        // Throws IllegalStateException when the fragment was created without arguments. A Bundle
        // that lacks the accountId key yields 0 from getLong instead.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + currentFragment + " does not have any arguments.");
        }
        return ListUtils.listOfArgs(arguments.getLong("accountId"), currentFragment.getViewModel());
    }
}
