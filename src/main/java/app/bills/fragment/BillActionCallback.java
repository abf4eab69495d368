/*
 * Picks one of several bill bottom-sheet actions on a BillBottomSheetViewModel by an integer kind.
 * Each invoke call builds a new body object for that view model and hands it to g0_2.y, along with
 * the view model passed through z0_2.j. The callback holds only the kind and the view model, so
 * one instance can be invoked repeatedly and starts a fresh body each time.
 */
package app.bills.fragment;

import app.coroutines.BillActionLambda;

import aa0.g0_2;

import androidx.lifecycle.z0_2;

import n90.a_2;

import app.lazy.t_2;

public final class BillActionCallback implements a_2 {
    public final int kind;
    public final BillBottomSheetViewModel viewModel;

    public BillActionCallback(BillBottomSheetViewModel viewModel, int n) {
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 pass null as the second argument to g0_2.y and 3 as the last; kinds 3 and
        // up pass the view model's ioDispatcher and 2 instead. For example, kind 1 builds
        // BillActionCoroutine kind 0, whose invokeSuspend then hands BillActionsCoroutine kind 4
        // to g0_2.y.
        switch (this.kind) {
            case 0:
                {
                    BillBottomSheetViewModel viewModel2 = this.viewModel;
                    g0_2.y(z0_2.j(viewModel2), null, new BillActionsCoroutine(viewModel2, null, 2), 3);
                    return t_2.a;
                }
            case 1:
                {
                    BillBottomSheetViewModel scope = this.viewModel;
                    g0_2.y(z0_2.j(scope), null, new BillActionCoroutine(scope, null, 0), 3);
                    return t_2.a;
                }
            case 2:
                {
                    BillBottomSheetViewModel scope3 = this.viewModel;
                    g0_2.y(z0_2.j(scope3), null, new BillActionCoroutine(scope3, null, 1), 3);
                    return t_2.a;
                }
            case 3:
                {
                    BillBottomSheetViewModel viewModel3 = this.viewModel;
                    g0_2.y(z0_2.j(viewModel3), viewModel3.ioDispatcher, new BillActionLambda(viewModel3, null, 17), 2);
                    return t_2.a;
                }
            case 4:
                {
                    BillBottomSheetViewModel viewModel1 = this.viewModel;
                    g0_2.y(z0_2.j(viewModel1), viewModel1.ioDispatcher, new BillActionsCoroutine(viewModel1, null, 3), 2);
                    return t_2.a;
                }
            // Any kind outside 0 to 4 takes the same path as kind 4, so an out-of-range value does
            // not fail.
            default:
                {
                    BillBottomSheetViewModel viewModel2 = this.viewModel;
                    g0_2.y(z0_2.j(viewModel2), viewModel2.ioDispatcher, new BillActionsCoroutine(viewModel2, null, 3), 2);
                    return t_2.a;
                }
        }
    }
}
