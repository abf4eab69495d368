/*
 * Holds the suspended state of SyncAccountUseCase.createSyncFlow; invokeSuspend stores the resumed
 * value, sets the sign bit of label, and re-enters createSyncFlow with null arguments and itself.
 */
package app.pago.syncdialog;

public final class SyncAccountLoadContinuation extends f90.c_2 {
    public SyncAccountUseCase L$0;
    public SyncAccountUseCaseOptions L$1;
    public f90.j_2 L$2;
    public int label;
    public final SyncAccountUseCase outer;
    public Object result;

    public SyncAccountLoadContinuation(SyncAccountUseCase syncAccountUseCase, f90.c_2 continuation) {
        super(continuation);
        this.outer = syncAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.createSyncFlow(null, null, this);
    }
}
