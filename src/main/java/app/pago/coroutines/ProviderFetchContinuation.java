/*
 * Continuation used by PagoResultCollector.handleResult. It stores the resumed value and flags
 * label with the top bit, then re-enters handleResult on owner with a null first argument and
 * itself. The loader field is not touched here.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProviderFetchContinuation extends ContinuationImpl {
    public PagoResultCollector loader;
    public Object result;
    public int label;
    public final PagoResultCollector owner;

    public ProviderFetchContinuation(PagoResultCollector pagoResultCollector, Continuation continuation) {
        super(continuation);
        this.owner = pagoResultCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.handleResult(null, this);
    }
}
