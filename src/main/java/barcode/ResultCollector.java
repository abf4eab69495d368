/*
 * Routes each PagoResult from a flow into the BarcodeInfoViewModel. Success data is turned into UI
 * state. Errors are shown on the activity view model, and loading flags are set there too.
 */
package barcode;

import kotlinx.coroutines.flow.FlowCollector;

import app.pago.core.sdkApi.PagoResult;

import billdetails.ProviderInfoDetail;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ResultCollector implements FlowCollector<Object> {
    public final BarcodeInfoViewModel this$0;

    public ResultCollector(BarcodeInfoViewModel barcodeInfoViewModel) {
        this.this$0 = barcodeInfoViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) obj;
        if (pagoResult instanceof PagoResult.Success) {
            // The success payload has to be a ProviderInfoDetail, or this cast throws.
            Object loadUiState = this.this$0.loadUiState((ProviderInfoDetail) ((PagoResult.Success) pagoResult).getData(), continuation);
            // loadUiState may suspend. Its COROUTINE_SUSPENDED marker is passed up so the
            // collector pauses; otherwise emit finishes with Unit.
            return loadUiState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadUiState : Unit.INSTANCE;
        } else if (pagoResult instanceof PagoResult.Error) {
            this.this$0.getActivityViewModel().showError(((PagoResult.Error) pagoResult).getError());
            return Unit.INSTANCE;
        } else if (pagoResult instanceof PagoResult.Loading) {
            this.this$0.getActivityViewModel().setLoading(((PagoResult.Loading) pagoResult).isLoading());
            return Unit.INSTANCE;
        } else {
            // A result of any other subtype ends in NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }
}
