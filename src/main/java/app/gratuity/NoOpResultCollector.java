/*
 * Flow collector that casts each emitted value to the result type, discards it and returns Unit;
 * one shared instance serves every caller.
 */
package app.gratuity;

import app.pago.core.sdkApi.PagoResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpResultCollector implements FlowCollector {
    public static final NoOpResultCollector instance = new NoOpResultCollector();

    @Override 
    public final Object emit(Object obj, Continuation continuation) {
        // A non-null value of another type makes this cast throw ClassCastException.
        PagoResult pagoResult = (PagoResult) obj;
        return Unit.INSTANCE;
    }
}
