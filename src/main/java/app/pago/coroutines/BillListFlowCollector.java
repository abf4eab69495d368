/*
 * Flow collector whose emit branches on caseId. Case 0 launches a selection-updating coroutine in
 * the view model scope, and any other value treats the emission as a signal and calls
 * retryNoInternet. Both branches return Unit without waiting for the launched work.
 */
package app.pago.coroutines;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.coroutine.FlowCollector;
import app.lazy.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BillListFlowCollector implements FlowCollector {
    public final int caseId;
    public final BillListViewModel viewModel;

    public BillListFlowCollector(BillListViewModel billListViewModel, int i) {
        this.caseId = i;
        this.viewModel = billListViewModel;
    }

    @Override // app.coroutine.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                // The emitted list is cast but never read: the launched SelectionUpdateLambda, in
                // its case 1, selects every selectable bill by reading the view model's own ui
                // state.
                List list = (List) obj;
                BillListViewModel billListViewModel = this.viewModel;
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(billListViewModel);
                CoroutineBuildersKt.launch$default(viewModelScope, null, new SelectionUpdateLambda(1, billListViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                // This cast throws ClassCastException if a non-Unit value reaches this branch.
                Unit unit = (Unit) obj;
                this.viewModel.retryNoInternet();
                return Unit.INSTANCE;
        }
    }
}
