/*
 * Listens to a flow of PagoResult values and calls the callback with the tag "bills" each time a
 * Loading arrives whose isLoading() is false. Any other result is ignored, and a null callback is
 * skipped. emit returns Unit without suspending.
 */
package app.pago.sync;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.pago.core.sdkApi.PagoResult;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class BillsLoadingCollector implements FlowCollector {

    public final Function1 callback;

    public BillsLoadingCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) value;
        if (pagoResult instanceof PagoResult.Loading && !((PagoResult.Loading) pagoResult).isLoading()) {
            Function1 function = this.callback;
            if (function != null) {
                function.invoke("bills");
            }
        }
        return Unit.INSTANCE;
    }
}
