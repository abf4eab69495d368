/*
 * Flow collector for static-data loading results. Error and Success only write a debug log line
 * under the tag "GET STATIC DATA". A Loading whose isLoading() is false calls the callback with
 * "static", and a Loading still in progress does nothing.
 */
package app.pago.sync;

import android.util.Log;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.pago.core.sdkApi.PagoResult;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

public final class StaticDataCollector implements FlowCollector {
    public final Function1 callback;

    public StaticDataCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) value;
        if (pagoResult instanceof PagoResult.Error) {
            new Integer(Log.d("GET STATIC DATA", "Error"));
        } else if (pagoResult instanceof PagoResult.Loading) {
            if (!((PagoResult.Loading) pagoResult).isLoading()) {
                this.callback.invoke("static");
            }
        } else if (pagoResult instanceof PagoResult.Success) {
            new Integer(Log.d("GET STATIC DATA", "Success"));
        } else {
            // Any other value, including null, fails all three checks and lands here, throwing
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
