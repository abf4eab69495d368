/*
 * Suspension state for owner.emit: resuming stores the result, sets label's high bit, and calls
 * emit again with null and this object.
 */
package app.provider.premium;

import app.coroutine.j0_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProviderFlowCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final j0_2 owner;

    public ProviderFlowCollector(j0_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
