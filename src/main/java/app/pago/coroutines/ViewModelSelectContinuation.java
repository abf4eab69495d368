/*
 * Continuation used by BillListViewModel.showPaymentExpiredDialog. It stores the resumed value and
 * flags label with the top bit, then re-enters that method with viewModel2. The mutable viewModel
 * field is not touched here.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;

public final class ViewModelSelectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillListViewModel viewModel2;
    public BillListViewModel viewModel;

    public ViewModelSelectContinuation(BillListViewModel billListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel2 = billListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillListViewModel.showPaymentExpiredDialog(this.viewModel2, this);
    }
}
