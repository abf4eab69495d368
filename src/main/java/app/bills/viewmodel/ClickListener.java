/*
 * Sends a click on the account list screen to the fragment's bills view model. The view model is
 * read when the click happens, and a BillsActionBlock in mode 2 is launched on its viewModelScope.
 * The empty added context means the scope's own context applies.
 */
package app.bills.viewmodel;

import kotlinx.coroutines.BuildersKt;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.accountList.AccountListFragment;

public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final AccountListFragment fragment;

    public ClickListener(AccountListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 and every other code run the same steps, so the action value does not change the
        // outcome here.
        switch (action) {
            case 0:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    // The job belongs to the view model's scope, so it is cancelled when that view
                    // model is cleared, not when the view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillsActionBlock(viewModel, null, 2));
                    return;
                }
            default:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillsActionBlock(viewModel, null, 2));
                    return;
                }
        }
    }
}
