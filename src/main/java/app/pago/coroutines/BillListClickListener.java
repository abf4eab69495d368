/*
 * Click listener whose behavior is fixed per instance by caseId. On each click it reads the
 * fragment's base view model and either calls openAddAccount with a boolean, or launches a
 * BillListActionsSuspend coroutine in that view model's scope. The view model is fetched at click
 * time and not stored, so the listener follows whichever instance the fragment returns at that
 * moment.
 */
package app.pago.coroutines;

import android.view.View;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.bills.BillListFragment;

/**
 * Click handler whose branch is fixed by caseId. Cases 0 and 1 (the add buttons) open the provider
 * list, while 2, 6 and any other value (the scan buttons) open the scan.
 */
public final class BillListClickListener implements View.OnClickListener {
    public final int caseId;
    public final BillListFragment fragment;

    public BillListClickListener(BillListFragment billListFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = billListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 pass false to openAddAccount, and cases 2 and 6 and the default pass true.
        // Cases 3, 4 and 5 start coroutines with selector numbers 7, 5 and 6 for
        // BillListActionsSuspend.
        int i = this.caseId;
        BillListFragment billListFragment = this.fragment;
        switch (i) {
            case 0:
                billListFragment.getBaseViewModel().openAddAccount(false);
                return;
            case 1:
                billListFragment.getBaseViewModel().openAddAccount(false);
                return;
            case 2:
                billListFragment.getBaseViewModel().openAddAccount(true);
                return;
            case 3:
                BillListViewModel billListViewModelFragmentViewModels3 = billListFragment.getBaseViewModel();
                // Case 3 acts only when the current screen state's total amount due is above zero;
                // a total of 0.0 or less makes the click do nothing. Unlike cases 4 and 5, its
                // coroutine runs on the view model's IO dispatcher.
                if (billListViewModelFragmentViewModels3.getScreenState().getValue().getTotalAmountDue() > 0.0) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(billListViewModelFragmentViewModels3), billListViewModelFragmentViewModels3.getIoDispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BillListActionsSuspend(7, billListViewModelFragmentViewModels3, null));
                    return;
                }
                return;
            case 4:
                BillListViewModel billListViewModelFragmentViewModels4 = billListFragment.getBaseViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(billListViewModelFragmentViewModels4);
                // With an empty context the coroutine inherits the dispatcher of the view model
                // scope and is cancelled along with that scope.
                BuildersKt.launch(viewModelScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillListActionsSuspend(5, billListViewModelFragmentViewModels4, null));
                return;
            case 5:
                BillListViewModel billListViewModelFragmentViewModels5 = billListFragment.getBaseViewModel();
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(billListViewModelFragmentViewModels5);
                BuildersKt.launch(viewModelScope2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillListActionsSuspend(6, billListViewModelFragmentViewModels5, null));
                return;
            case 6:
                billListFragment.getBaseViewModel().openAddAccount(true);
                return;
            default:
                billListFragment.getBaseViewModel().openAddAccount(true);
                return;
        }
    }
}
