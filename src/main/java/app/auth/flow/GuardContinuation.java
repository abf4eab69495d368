/*
 * Keeps the suspended state of AccountRepository2.fetchBillStaticEntities and resumes it by
 * calling that method again with this frame.
 */
package app.auth.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AccountRepository2 repository;

    public GuardContinuation(AccountRepository2 accountRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBillStaticEntities(this);
    }
}
