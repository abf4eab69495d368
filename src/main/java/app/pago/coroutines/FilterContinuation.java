/*
 * Continuation used by BillListViewModel.buildBillList. It holds the view model and the value it
 * is resumed with. On resume it calls buildBillList again, passing itself along with null and
 * false for the other arguments.
 */
package app.pago.coroutines;

import app.pago.bills.domain.models.bills.BillFilterModel;
import builders.ItemsBuilder;
import continuations.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public BillFilterModel filter;
    public boolean isFirst;
    public int label;
    public int pageSize;
    public Object result;
    public final BillListViewModel viewModel;
    public double amount;
    public int itemCount;
    public ItemsBuilder itemsBuilder;
    public boolean isLast;

    public FilterContinuation(BillListViewModel billListViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = billListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks the re-entry as a resume of this continuation,
        // following the Kotlin coroutine convention, instead of a new call.
        this.label |= 0x80000000;
        return BillListViewModel.buildBillList(this.viewModel, null, null, null, null, null, false, null, false, false, this);
    }
}
