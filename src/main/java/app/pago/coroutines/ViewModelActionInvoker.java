/*
 * No-argument action that launches one BillListActionsSuspend coroutine in the view model's scope
 * and returns Unit without waiting for it. caseId maps to the coroutine's selector: 0 gives 11, 1
 * gives 9, and any other value gives 10.
 */
package app.pago.coroutines;

import coroutines.CoroutineBuildersKt;
import coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import app.lazy.Unit;
import functions.ClickAction;

public final class ViewModelActionInvoker implements ClickAction {
    public final int caseId;
    public final BillListViewModel viewModel;

    public ViewModelActionInvoker(BillListViewModel billListViewModel, int i) {
        this.caseId = i;
        this.viewModel = billListViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        BillListViewModel billListViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(billListViewModel);
                // A null context with mask 3 means both the context and the start mode take their
                // defaults. The coroutine therefore runs on the scope's dispatcher and is
                // cancelled when the view model's scope is.
                CoroutineBuildersKt.launch$default(viewModelScope, null, new BillListActionsSuspend(11, billListViewModel, null), 3);
                return Unit.INSTANCE;
            case 1:
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(billListViewModel);
                CoroutineBuildersKt.launch$default(viewModelScope2, null, new BillListActionsSuspend(9, billListViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(billListViewModel);
                CoroutineBuildersKt.launch$default(viewModelScope3, null, new BillListActionsSuspend(10, billListViewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
