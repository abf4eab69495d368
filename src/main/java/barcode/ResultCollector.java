package barcode;

import app.coroutine.FlowCollector;

import app.pago.core.sdkApi.PagoResult;

import billdetails.ProviderInfoDetail;

import coroutines.NoWhenBranchException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Routes each PagoResult to the view model. Success loads UI state, Error shows the error, and
 * Loading sets the loading flag.
 */
public final class ResultCollector implements FlowCollector {
    public final BarcodeInfoViewModel this$0;

    public ResultCollector(BarcodeInfoViewModel barcodeInfoViewModel) {
        this.this$0 = barcodeInfoViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        PagoResult pagoResult = (PagoResult) obj;
        if (pagoResult instanceof PagoResult.Success) {
            // Success data must be a ProviderInfoDetail, or this cast throws ClassCastException.
            Object loadUiState = BarcodeInfoViewModel.loadUiState(this.this$0, (ProviderInfoDetail) ((PagoResult.Success) pagoResult).getData(), continuation);
            // COROUTINE_SUSPENDED is passed through so the caller suspends too. Any other result
            // becomes Unit.
            return loadUiState == CoroutineSingletons.COROUTINE_SUSPENDED ? loadUiState : Unit.INSTANCE;
        } else if (pagoResult instanceof PagoResult.Error) {
            Object error = this.this$0.activityViewModel.showError(((PagoResult.Error) pagoResult).getError(), continuation);
            return error == CoroutineSingletons.COROUTINE_SUSPENDED ? error : Unit.INSTANCE;
        } else if (pagoResult instanceof PagoResult.Loading) {
            Object loading = this.this$0.activityViewModel.setLoading(((PagoResult.Loading) pagoResult).isLoading(), continuation);
            return loading == CoroutineSingletons.COROUTINE_SUSPENDED ? loading : Unit.INSTANCE;
        } else {
            // Any other PagoResult subtype throws here, so a new subtype needs its own branch.
            throw new NoWhenBranchException();
        }
    }
}
