/*
 * Suspend lambda of one argument that sets the view model's scan message to the different-provider
 * title. Each invoke builds a fresh copy through create and runs its body once.
 */
package app.ui.callbacks2;

import com.upromania.galdenor.R;

import kotlin.coroutines.Continuation;

import app.util5.CoroutineResults;

import kotlin.Unit;

public final class ProviderMismatchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {





    public final ScanViewModel viewModel;


    public ProviderMismatchCoroutine(ScanViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }


    /**
     * The continuation is the only argument, so the copy captures the same view model.
     */
    @Override public final Continuation create(Continuation continuation) {

        return new ProviderMismatchCoroutine(viewModel, continuation);
    }



    /**
     * The argument must be a Continuation; the cast throws otherwise. The body has no suspension
     * point, so this returns Unit after the message is set.
     */
    @Override public final java.lang.Object invoke(java.lang.Object argument) {

        Continuation continuation = (Continuation) argument;

        ProviderMismatchCoroutine coroutine = (ProviderMismatchCoroutine) create(continuation);
        Unit invocationResult = Unit.INSTANCE;
        coroutine.invokeSuspend(invocationResult);
        return invocationResult;
    }



    @Override public final java.lang.Object invokeSuspend(java.lang.Object outcome) {

        Object result = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure in the resume outcome, so on failure the message is not set.
        CoroutineResults.throwOnFailure(outcome);
        viewModel.setScanMessage(R.string.pago_scan_different_provider_title);
        return Unit.INSTANCE;
    }


}
