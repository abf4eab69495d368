package app.auth.flow;

import app.coroutine.f1_2;
import f90.c_2;

public final class FlowContinuation extends c_2 {
    public f1_2 flow;
    public final AccountRepository2 owner;
    public Object result;
    public int label;

    public FlowContinuation(AccountRepository2 accountRepository2, c_2 continuation) {
        super(continuation);
        this.owner = accountRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry into replaceAccounts as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceAccounts(null, this);
    }
}
