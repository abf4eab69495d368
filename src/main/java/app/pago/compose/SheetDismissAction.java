/*
 * No-argument callback that forwards one of a SyncAccountViewModel's stored actions to its
 * handleAction. Kind 0 uses resultAction, kind 1 uses fallbackAction, and any other kind uses
 * navigationAction.
 */
package app.pago.compose;

import n90.a_2;

import app.lazy.t_2;

public final class SheetDismissAction implements a_2 {
    public final int kind;
    public final SyncAccountViewModel sheet;

    public SheetDismissAction(SyncAccountViewModel sheet, int n) {
        this.kind = n;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 skip the call when their action is null, so invoking them before the
            // action is set does nothing.
            case 0:
                SyncAccountViewModel viewModel2 = this.sheet;
                SyncAccountAction finishAction = viewModel2.resultAction;
                if (finishAction != null) {
                    viewModel2.handleAction(finishAction);
                }
                return t_2.a;
            case 1:
                SyncAccountViewModel viewModel = this.sheet;
                SyncAccountAction dismissAction = viewModel.fallbackAction;
                if (dismissAction != null) {
                    viewModel.handleAction(dismissAction);
                }
                return t_2.a;
            // Unlike the other kinds, this one passes navigationAction without a null check, so a
            // null value reaches handleAction.
            default:
                SyncAccountViewModel viewModel3 = this.sheet;
                viewModel3.handleAction(viewModel3.navigationAction);
                return t_2.a;
        }
    }
}
