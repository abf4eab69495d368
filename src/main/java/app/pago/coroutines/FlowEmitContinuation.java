/*
 * Continuation used by BillFlowMapper.emit. It records the value it is resumed with, flags label
 * with the top bit, and calls emit again with a null value and itself, so that emit can recognize
 * the call as a resume.
 */
package app.pago.coroutines;

import app.coroutine.BillFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillFlowMapper flow;

    public FlowEmitContinuation(BillFlowMapper billFlowMapper, Continuation continuation) {
        super(continuation);
        this.flow = billFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
