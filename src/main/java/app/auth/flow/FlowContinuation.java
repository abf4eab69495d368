/*
 * Holds the suspended state of AccountRepository2.replaceAccounts, including the MutableStateFlow
 * kept in flow, so that call can continue after a suspension.
 */
package app.auth.flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public MutableStateFlow flow;
    public final AccountRepository2 owner;
    public Object result;
    public int label;

    public FlowContinuation(AccountRepository2 accountRepository2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = accountRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the frame as resumed through the sign bit of label, then re-enters replaceAccounts
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.replaceAccounts(null, this);
    }
}
