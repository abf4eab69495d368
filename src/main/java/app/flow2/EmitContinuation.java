/*
 * Continuation object passed to j0_2.emit so a suspended emit can be resumed.
 */
package app.flow2;

import app.coroutine.j0_2;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final j0_2 flow;
    public int label;
    public Object result;

    public EmitContinuation(j0_2 collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // On resume, saves the value, marks label's sign bit and calls emit again with a null
        // item.
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
