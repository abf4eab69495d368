package app.auth.flow;

import f90.c_2;

public final class GuardContinuation extends c_2 {
    public Object result;
    public int label;
    public final AccountRepository2 repository;

    public GuardContinuation(AccountRepository2 accountRepository2, c_2 continuation) {
        super(continuation);
        this.repository = accountRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks the re-entry into fetchBillStaticEntities as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBillStaticEntities(this);
    }
}
