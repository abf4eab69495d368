/*
 * Keeps the state of a suspended j0_2.emit call so the call can pick up again with this same
 * frame.
 */
package app.auth.flow;

import app.coroutine.j0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationA extends ContinuationImpl {
    public final j0_2 collector;
    public Object result;
    public int label;

    public EmitContinuationA(j0_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
