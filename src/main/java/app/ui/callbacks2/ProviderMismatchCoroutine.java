package app.ui.callbacks2;

import com.upromania.galdenor.R;

import kotlin.coroutines.Continuation;

import app.util5.ld_2;

import kotlin.Unit;

/**
 * Shows the different-provider message when run.
 */
public final class ProviderMismatchCoroutine extends f90.j_2 implements kotlin.jvm.functions.Function1 {





    public final ScanViewModel viewModel;


    public ProviderMismatchCoroutine(ScanViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }


    @Override public final Continuation create(Continuation continuation) {

        ProviderMismatchCoroutine coroutine = new ProviderMismatchCoroutine(viewModel, continuation);
        return coroutine;
    }



    /**
     * Runs a fresh copy at once and always returns unit, ignoring what invokeSuspend gives back.
     */
    @Override public final java.lang.Object invoke(java.lang.Object argument) {

        Continuation continuation = (Continuation) argument;

        ProviderMismatchCoroutine coroutine = (ProviderMismatchCoroutine) create(continuation);
        t_2 invocationResult = Unit.INSTANCE;
        coroutine.invokeSuspend(invocationResult);
        return invocationResult;
    }



    @Override public final java.lang.Object invokeSuspend(java.lang.Object outcome) {

        Object result = e90.a_2.COROUTINE_SUSPENDED;
        ld_2.e(outcome);
        // No suspension point, so the coroutine finishes in a single step.
        viewModel.setScanMessage(R.string.pago_scan_different_provider_title);
        return Unit.INSTANCE;
    }


}
