/*
 * Packs two fragment-bound callbacks into one Function0, chosen by an integer code fixed at
 * construction. Code 0 returns a Koin parameter holder wrapping the fragment's activity view
 * model. Any other code launches a BillsActionBlock in mode 1 on the fragment view model's
 * viewModelScope and returns Unit.
 */
package app.bills.viewmodel;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import app.pago.bills.ui.accountList.AccountListFragment;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

import kotlin.Unit;

public final class AccountListAction implements Function0 {
    public final int action;
    public final AccountListFragment fragment;

    public AccountListAction(AccountListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                // The activity view model is read on each invoke, not when the action is built.
                return ParametersHolderKt.parametersOf(fragment.getActivityViewModel());
            default:
                {
                    BillsViewModel viewModel = fragment.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BillsActionBlock(viewModel, null, 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
