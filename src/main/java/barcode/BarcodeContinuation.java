/*
 * Holds the suspended state of ScanFlow.collect. On resume, invokeSuspend stores the result, sets
 * the sign bit of label and calls collect again with itself, so its state machine can continue.
 */
package barcode;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class BarcodeContinuation extends ContinuationBase {
    public ScanFlow L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ScanFlow this$0;

    public BarcodeContinuation(ScanFlow scanFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = scanFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
