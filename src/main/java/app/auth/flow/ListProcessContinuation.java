/*
 * Keeps the suspended state of AccountRepository2.mapAccountsWithIcons, with the items list saved
 * in its field, and resumes that method with this frame.
 */
package app.auth.flow;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListProcessContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final AccountRepository2 repository;

    public ListProcessContinuation(AccountRepository2 accountRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark the re-entry as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.repository.mapAccountsWithIcons(null, this);
    }
}
