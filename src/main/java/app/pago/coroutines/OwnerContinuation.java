/*
 * Continuation used by ResultCollector.handleResult. It stores the resumed value and flags label
 * with the top bit, then calls handleResult on owner with a null first argument and itself. The
 * helper field is not touched here.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public ResultCollector helper;
    public Object result;
    public int label;
    public final ResultCollector owner;

    public OwnerContinuation(ResultCollector paymentResultHelper, Continuation continuation) {
        super(continuation);
        this.owner = paymentResultHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handleResult(null, this);
    }
}
