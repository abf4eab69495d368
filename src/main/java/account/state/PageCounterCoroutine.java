/*
 * Kotlin suspend lambda that updates the paging counters of an InsurancesViewModel and posts a
 * Boolean to one of its LiveData fields. The variant chooses which counter. create makes a fresh
 * instance with the same view model and variant for a new continuation. invoke calls create and
 * then runs invokeSuspend at once with Unit. Neither branch ever suspends, so each run finishes
 * synchronously.
 */
package account.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PageCounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the first-page counter; any other value selects the remaining-count branch.
     */
    public final int variant;
    public final InsurancesViewModel viewModel;

    public PageCounterCoroutine(InsurancesViewModel insurancesViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.viewModel = insurancesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 stays 0, and every other value becomes 1, which reaches the same default
        // branch in invokeSuspend.
        switch (this.variant) {
            case 0:
                return new PageCounterCoroutine(this.viewModel, continuation, 0);
            default:
                return new PageCounterCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((PageCounterCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PageCounterCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Reports whether this is the first page, then advances the page counter.
                Object suspendMarker = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If the resume value carries a failure it is rethrown here, before any state
                // changes.
                ResultKt.throwOnFailure(obj);
                InsurancesViewModel insurancesViewModel = this.viewModel;
                // LiveData.setValue has to run on the main thread. Example: with currentPage 1
                // this posts true and the page becomes 2; the next run posts false and the page
                // becomes 3.
                insurancesViewModel.mutableState.setValue(Boolean.valueOf(insurancesViewModel.currentPage == 1));
                insurancesViewModel.currentPage++;
                return Unit.INSTANCE;
            default:
                // Reports whether any pages remain, then decrements the remaining count.
                Object suspendMarker2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                InsurancesViewModel insurancesViewModel2 = this.viewModel;
                // Example: with pageSize 2 this posts true and leaves 1; the next run posts true
                // and leaves 0; the run after that posts false.
                insurancesViewModel2.mutableDetails.setValue(Boolean.valueOf(insurancesViewModel2.pageSize > 0));
                insurancesViewModel2.pageSize--;
                return Unit.INSTANCE;
        }
    }
}
