/*
 * Continuation used by BillListViewModel.showPremiumPaywall. It stores the resumed value and flags
 * label with the top bit, then re-enters that method with owner. The source and viewModel fields
 * are not touched in this class.
 */
package app.pago.coroutines;

import continuations.ContinuationImpl;
import model.PagoIntroModel;

public final class ViewModelSourceContinuation extends ContinuationImpl {
    public int label;
    public final BillListViewModel owner;
    public PagoIntroModel source;
    public BillListViewModel viewModel;
    public Object result;

    public ViewModelSourceContinuation(BillListViewModel billListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = billListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return BillListViewModel.showPremiumPaywall(this.owner, this);
    }
}
