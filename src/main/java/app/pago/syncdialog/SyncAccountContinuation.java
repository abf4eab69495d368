/*
 * Holds the suspended state of SyncAccountUseCase.syncAccount between resumptions: the use case,
 * the success result and the options, a label for the resume point, and the value passed back in.
 */
package app.pago.syncdialog;

import app.pago.core.sdkApi.PagoResult;

import kotlin.coroutines.Continuation;

public final class SyncAccountContinuation extends f90.c_2 {
    public SyncAccountUseCase L$0;
    public PagoResult.Success L$1;
    public SyncAccountUseCaseOptions L$2;
    public int label;
    public final SyncAccountUseCase outer;
    public Object result;

    public SyncAccountContinuation(SyncAccountUseCase syncAccountUseCase, Continuation continuation) {
        super(continuation);
        this.outer = syncAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resumed before syncAccount is
        // re-entered with null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncAccount((PagoResult.Success) null, (SyncAccountUseCaseOptions) null, this);
    }
}
