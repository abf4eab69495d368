/*
 * Holds the suspended state of FlowStepCollector.emitStartIfNeeded. The result and label fields
 * persist between suspensions. Each resumption stores the delivered value and re-enters that
 * method with this object, so it can continue from the saved label.
 */
package app.coroutine;

import app.ui.focus.FlowStepCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStepCollector owner;

    public ResumingContinuation(FlowStepCollector flowStepCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowStepCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value is kept on this object because the re-entry call passes only 0 and this.
        this.result = obj;
        // sign bit marks that the owner is being resumed rather than called fresh
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitStartIfNeeded(0, this);
    }
}
