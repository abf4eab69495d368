/*
 * Continuation used by BillListViewModel.fetchPremiumStatus. It stores the value it is resumed
 * with and flags label with the top bit, then re-enters that method with the view model and
 * itself.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;

public final class ViewModelStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillListViewModel viewModel;

    public ViewModelStateContinuation(BillListViewModel billListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = billListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillListViewModel.fetchPremiumStatus(this.viewModel, this);
    }
}
