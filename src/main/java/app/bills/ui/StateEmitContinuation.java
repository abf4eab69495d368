/*
 * Holds the resume value and state bits for an emit call on its owner across a suspension.
 */
package app.bills.ui;

import app.coroutine.j0_2;

import kotlin.coroutines.Continuation;

// Continuation for the collector's emit
public final class StateEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final j0_2 owner;
    public Object result;

    public int resultState;

    public StateEmitContinuation(j0_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultState without touching its lower bits, then re-enters emit
        // with a null value and this object.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
