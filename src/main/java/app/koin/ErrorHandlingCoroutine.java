/*
 * Suspend lambda with two behaviours chosen by mode. Mode 0 takes a PagoDynamicErrorAction and
 * passes it to the owner fragment's error view model. Any other mode takes a CoroutineScope and
 * launches a MainScreenCoroutine in it. create builds a fresh copy bound to the caller's
 * continuation and stores the argument in value, and invoke then runs that copy's body once with
 * Unit. The body has no suspension point, so each call finishes before invoke returns.
 */
package app.koin;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import app.pago.core.sdkApi.PagoDynamicErrorAction;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ErrorHandlingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {





    public final BaseFragment owner;
    /**
     * Argument stored by create and cast in invokeSuspend: an action in mode 0, a scope otherwise.
     * It must be set before the body runs, or the cast receives null.
     */
    public Object value;
    public final int mode;

    public ErrorHandlingCoroutine(BaseFragment owner, Continuation continuation, int mode) {
        super(2, continuation);
        this.owner = owner;
        this.mode = mode;
    }


    @Override public final Continuation create(java.lang.Object value, Continuation continuation) {


        switch (mode) {
            case 0:
                ErrorHandlingCoroutine errorCoroutine = new ErrorHandlingCoroutine(owner, continuation, 0);
                errorCoroutine.value = value;
                return errorCoroutine;
            default:
                // Every mode other than 0 becomes 1 in the copy, so mode 5 behaves the same as
                // mode 1.
                ErrorHandlingCoroutine scopeCoroutine = new ErrorHandlingCoroutine(owner, continuation, 1);
                scopeCoroutine.value = value;
                return scopeCoroutine;
        }
    }



    @Override public final java.lang.Object invoke(java.lang.Object value, java.lang.Object continuation) {


        switch (mode) {
            case 0:
                ErrorHandlingCoroutine errorCoroutine = (ErrorHandlingCoroutine) create(value, (Continuation) continuation);
                Unit invocationResult = Unit.INSTANCE;
                // The value invokeSuspend returns is discarded and Unit goes back to the caller.
                errorCoroutine.invokeSuspend(invocationResult);
                return invocationResult;
            default:
                ErrorHandlingCoroutine scopeCoroutine = (ErrorHandlingCoroutine) create(value, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                scopeCoroutine.invokeSuspend(unit);
                return unit;
        }
    }



    @Override public final java.lang.Object invokeSuspend(java.lang.Object outcome) {


        int mode = this.mode;
        Unit invocationResult = Unit.INSTANCE;

        BaseFragment owner = this.owner;
        switch (mode) {
            case 0:
                Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried in the resume outcome before value is read.
                ResultKt.throwOnFailure(outcome);
                PagoDynamicErrorAction v = (PagoDynamicErrorAction) value;
                ErrorHandlingViewModel viewModel = owner.getErrorViewModel();
                // With no view model, the action is dropped without any error.
                if (viewModel != null) {
                    viewModel.handleDynamicError(v);
                }
                return invocationResult;
            default:
                Object result1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(outcome);
                CoroutineScope v2 = (CoroutineScope) value;
                // launch uses an empty context and default start, so the MainScreenCoroutine runs
                // as a child of the received scope; this call does not wait for it to finish.
                BuildersKt.launch(v2, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainScreenCoroutine(owner, 0));
                return invocationResult;
        }

        
    }


}
