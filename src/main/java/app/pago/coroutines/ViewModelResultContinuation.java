/*
 * Continuation used by BillListViewModel.fetchSelectedSubscriptionId. It stores the value it is
 * resumed with and flags label with the top bit, then re-enters that method with the view model
 * and itself.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;

public final class ViewModelResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillListViewModel viewModel;

    public ViewModelResultContinuation(BillListViewModel billListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = billListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillListViewModel.fetchSelectedSubscriptionId(this.viewModel, this);
    }
}
