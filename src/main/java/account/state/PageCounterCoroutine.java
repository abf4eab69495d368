package account.state;

import app.lazy.VoidResult;

import coroutine.SuspendLambdaBase;

import functions.DefinitionFunction;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import scope.WorkScope;

import suspension.SuspendMarker;

/**
 * Two coroutine bodies share this class and are chosen by variant: 0 works on currentPage, any
 * other value on pageSize.
 */
public final class PageCounterCoroutine extends SuspendLambdaBase implements DefinitionFunction {
    public final int variant;
    public final InsurancesViewModel viewModel;

    public PageCounterCoroutine(InsurancesViewModel insurancesViewModel, Continuation continuation, int i) {
        // Arity 2, because invoke receives a scope and a continuation.
        super(2, continuation);
        this.variant = i;
        this.viewModel = insurancesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps the same variant so it runs the same body; obj is not used.
        switch (this.variant) {
            case 0:
                return new PageCounterCoroutine(this.viewModel, continuation, 0);
            default:
                return new PageCounterCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WorkScope scope = (WorkScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches build a fresh instance and run it once. Neither body suspends, so the call
        // returns VoidResult right away.
        switch (this.variant) {
            case 0:
                ((PageCounterCoroutine) create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
                return VoidResult.INSTANCE;
            default:
                ((PageCounterCoroutine) create(scope, continuation)).invokeSuspend(VoidResult.INSTANCE);
                return VoidResult.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Reports whether this is the first page, then advances the page counter.
                SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
                // Throws if the incoming result carries a failure, before any state is touched.
                ResultKt.rethrowFailure(obj);
                InsurancesViewModel insurancesViewModel = this.viewModel;
                // The check uses the value before the increment. For example, currentPage 1
                // reports true and then becomes 2.
                insurancesViewModel.mutableState.k(Boolean.valueOf(insurancesViewModel.currentPage == 1));
                insurancesViewModel.currentPage++;
                return VoidResult.INSTANCE;
            default:
                // Reports whether any pages remain, then decrements the remaining count.
                SuspendMarker suspendMarker2 = SuspendMarker.COROUTINE_SUSPENDED;
                ResultKt.rethrowFailure(obj);
                InsurancesViewModel insurancesViewModel2 = this.viewModel;
                // pageSize 1 reports true and becomes 0; pageSize 0 reports false and becomes -1,
                // because nothing stops it going negative.
                insurancesViewModel2.mutableDetails.k(Boolean.valueOf(insurancesViewModel2.pageSize > 0));
                insurancesViewModel2.pageSize--;
                return VoidResult.INSTANCE;
        }
    }
}
