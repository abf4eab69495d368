/*
 * Flow collector that calls the callback with the tag "provider" when a PagoResult.Loading arrives
 * whose isLoading() is false; every other result passes through with no effect.
 */
package app.pago.sync;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.pago.core.sdkApi.PagoResult;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class ProviderLoadingCollector implements FlowCollector {
    public final Function1 callback;

    public ProviderLoadingCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PagoResult result = (PagoResult) value;
        if (result instanceof PagoResult.Loading) {
            if (!((PagoResult.Loading) result).isLoading()) {
                // The callback must be non-null, since it is invoked without a check.
                callback.invoke("provider");
            }
        }
        return Unit.INSTANCE;
    }
}
