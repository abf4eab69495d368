/*
 * Keeps a suspended BillFlowMapper emit call: on resume it records the value in result, ORs
 * Integer.MIN_VALUE into stateBits, and re-enters emit with a null value, passing itself along.
 */
package dalralix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutine.BillFlowMapper;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final BillFlowMapper flow;
    public Object result;
    public int stateBits;

    public FlowEmitContinuation(BillFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
