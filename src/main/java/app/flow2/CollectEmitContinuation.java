/*
 * Continuation that lets a suspended j0_2 emit call be resumed later.
 */
package app.flow2;

import app.coroutine.j0_2;

import kotlin.coroutines.Continuation;

public final class CollectEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final j0_2 flow;
    public int label;
    public Object result;

    public CollectEmitContinuation(j0_2 collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // On resume, keeps the value and sets label's top bit, then re-enters emit with a null
        // item and this continuation.
        this.result = object;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
