package app.gratuity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public GratuityViewModel owner$payment_debug;
    public int savedInt;
    public Object result;
    public final GratuityViewModel this$0;

    public RetryContinuation(GratuityViewModel gratuityViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = gratuityViewModel;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the low bits, before re-entering updateTabs with this
        // same object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateTabs(this);
    }
}
