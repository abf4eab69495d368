/*
 * Holds the suspended state of a FlowStepCollector emit call: invokeSuspend stores the resumed
 * value, sets the sign bit of stateBits, and calls emit again with a null value and this
 * continuation.
 */
package dalralix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui.focus.FlowStepCollector;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowStepCollector flow;
    public int stateBits;
    public Object result;

    public EmitContinuation(FlowStepCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
