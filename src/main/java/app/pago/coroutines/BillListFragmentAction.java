/*
 * No-argument action bound to a fragment, with caseId choosing among four behaviors. Cases 0 and 2
 * return argument lists built from the fragment's view models. Case 1 retries loading and sets a
 * preference flag. Any other value launches a BillListActionsSuspend coroutine with selector 4.
 * The result is either the built list or Unit.
 */
package app.pago.coroutines;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import app.lazy.Lazy;
import app.lazy.Unit;
import app.location2.LocationIconViewModel;
import app.pago.bills.ui.bills.BillListFragment;
import app.util5.ListUtils;
import android.content.SharedPreferences;
import stores.ContextBase;
import functions.ClickAction;

public final class BillListFragmentAction implements ClickAction {
    public final int caseId;
    public final BillListFragment fragment;

    public BillListFragmentAction(BillListFragment billListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = billListFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ListUtils.listOfArgs(this.fragment.getActivityViewModel());
            case 1:
                BillListViewModel billListViewModel = this.fragment.getBaseViewModel();
                // retryLoad is requested before the flag is written. If the store has no
                // SharedPreferences, the flag is skipped but the reload still happens.
                billListViewModel.retryLoad();
                ContextBase store = billListViewModel.getPreferences();
                SharedPreferences preferences = store.getPrefs().getSharedPreferences();
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("SHOULD_FETCH_HISTORY", true);
                    // apply writes in the background and reports no failure, unlike commit.
                    editor.apply();
                }
                return Unit.INSTANCE;
            case 2:
                // This cast throws ClassCastException if the shared view model is not a
                // LocationIconViewModel.
                return ListUtils.listOfArgs(this.fragment.getActivityViewModel(), (LocationIconViewModel) this.fragment.getSharedViewModel());
            default:
                BillListViewModel billListViewModel2 = this.fragment.getBaseViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(billListViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillListActionsSuspend(4, billListViewModel2, null));
                return Unit.INSTANCE;
        }
    }
}
