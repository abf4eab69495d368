/*
 * Wraps calls on a shared ChangeTierViewModel so that one ClickAction class can serve several
 * click targets, each instance bound to one branch by its kind. The two toggle branches change
 * view model state directly. The default branch only starts background work and returns at once,
 * without waiting for the routine.
 */
package subscription.tier;

import app.coroutines.SuspendRoutine;

import coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import functions.ClickAction;

/**
 * Kind 0 calls setYearlySelected(true) and kind 1 calls setYearlySelected(false). Any other kind
 * launches routine 5 on the view model's ioDispatcher. Every kind returns Unit.INSTANCE.
 */
public final class StateToggleAction implements ClickAction {
    public final int kind;
    public final ChangeTierViewModel viewModel;

    public StateToggleAction(ChangeTierViewModel changeTierViewModel, int kind) {
        this.kind = kind;
        this.viewModel = changeTierViewModel;
    }

    @Override // lambdas.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.setYearlySelected(true);
                break;
            case 1:
                this.viewModel.setYearlySelected(false);
                break;
            default:
                ChangeTierViewModel changeTierViewModel = this.viewModel;
                // The coroutine is launched in the view model's viewModelScope and uses its
                // ioDispatcher, with 2 as CoroutineLauncher's last argument.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(changeTierViewModel), changeTierViewModel.ioDispatcher, new SuspendRoutine(changeTierViewModel, null, 5), 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
