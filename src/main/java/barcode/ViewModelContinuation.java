/*
 * Holds the suspended state of BarcodeInfoViewModel.loadUiState. On resume, invokeSuspend stores
 * the result, sets the sign bit of label and calls the static loadUiState again with a null detail
 * and itself.
 */
package barcode;

import continuations.ContinuationBase;

import kotlin.coroutines.Continuation;

public final class ViewModelContinuation extends ContinuationBase {
    public BarcodeInfoViewModel L$0;
    public Object result;
    public int label;
    public final BarcodeInfoViewModel this$0;

    public ViewModelContinuation(BarcodeInfoViewModel barcodeInfoViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = barcodeInfoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BarcodeInfoViewModel.loadUiState(this.this$0, null, this);
    }
}
