/*
 * A two-step bill action: when run, the body immediately hands a further BillActionsCoroutine for
 * the same view model to g0_2.y and returns. create copies the object for a new completion, invoke
 * chains create and invokeSuspend, and invokeSuspend does the work. In all three, the kind field
 * chooses between the two variants.
 */
package app.bills.fragment;

import aa0.d0_2;
import aa0.g0_2;

import androidx.lifecycle.z0_2;

import app.util5.CoroutineResults;

import e90.a_2;

import f90.j_2;

import kotlin.coroutines.Continuation;

import n90.f_2;

import app.lazy.t_2;

public final class BillActionCoroutine extends j_2 implements f_2 {
    public final int kind;
    public final BillBottomSheetViewModel viewModel;

    public BillActionCoroutine(BillBottomSheetViewModel viewModel, Continuation continuation, int n) {
        super(2, continuation);
        this.kind = n;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object collector, Continuation completion) {
        switch (this.kind) {
            case 0:
                return new BillActionCoroutine(this.viewModel, completion, 0);
            default:
                return new BillActionCoroutine(this.viewModel, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object contBase) {
        int kind = this.kind;
        d0_2 coroutineScope = (d0_2) scope;
        Continuation continuation = (Continuation) contBase;
        switch (kind) {
            case 0:
                BillActionCoroutine coroutine1 = (BillActionCoroutine) create(coroutineScope, continuation);
                t_2 unit1 = t_2.a;
                coroutine1.invokeSuspend(unit1);
                return unit1;
            default:
                BillActionCoroutine coroutine2 = (BillActionCoroutine) create(coroutineScope, continuation);
                t_2 unit2 = t_2.a;
                coroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        t_2 unit = t_2.a;
        BillBottomSheetViewModel viewModel3 = this.viewModel;
        switch (kind) {
            case 0:
                a_2 singletons1 = a_2.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(result);
                g0_2.y(z0_2.j(viewModel3), null, new BillActionsCoroutine(viewModel3, null, 4), 3);
                return unit;
            default:
                a_2 singletons = a_2.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(result);
                g0_2.y(z0_2.j(viewModel3), viewModel3.ioDispatcher, new BillActionsCoroutine(viewModel3, null, 0), 2);
                return unit;
        }
    }
}
