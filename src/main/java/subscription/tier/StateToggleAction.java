package subscription.tier;

import app.coroutines.SuspendRoutine;

import async.CoroutineLauncher;

import androidx.lifecycle.z0_2;

import base.UnitResult;

import lambdas.ClickAction;

/**
 * Kind 0 calls setYearlySelected(true) and kind 1 calls setYearlySelected(false). Any other kind
 * launches routine 5 on the view model's ioDispatcher. Every kind returns UnitResult.INSTANCE.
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
                CoroutineLauncher.launch(z0_2.j(changeTierViewModel), changeTierViewModel.ioDispatcher, new SuspendRoutine(changeTierViewModel, null, 5), 2);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
