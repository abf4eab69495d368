/*
 * Two coroutine bodies in one class, chosen by caseId. Case 0 empties the view model's
 * selectedBillIds. Any other value fills it with the id of each bill in the current ui state whose
 * getCanBeSelected is true. create keeps the case when making a fresh instance, turning any
 * nonzero value into 1. invoke runs the new instance's body right away, and neither body suspends.
 */
package app.pago.coroutines;

import coroutines.CoroutineScope;
import app.coroutine.FlowSource;
import flows.MutableStateFlow;
import app.lazy.Unit;
import app.pago.bills.domain.models.bills.list.BillListItem;
import collections.EmptySet;
import app.util5.CoroutineResults;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambdaBase;
import functions.DefinitionFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SelectionUpdateLambda extends SuspendLambdaBase implements DefinitionFunction {
    public final int caseId;
    public final BillListViewModel viewModel;

    public SelectionUpdateLambda(int i, BillListViewModel billListViewModel, Continuation continuation) {
        super(2, continuation);
        this.caseId = i;
        this.viewModel = billListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0:
                return new SelectionUpdateLambda(0, this.viewModel, continuation);
            default:
                return new SelectionUpdateLambda(1, this.viewModel, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Both branches of invoke behave the same; the case travels inside the instance
                // that create returns.
                SelectionUpdateLambda selectionUpdateLambda = (SelectionUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                selectionUpdateLambda.invokeSuspend(unit);
                return unit;
            default:
                SelectionUpdateLambda selectionUpdateLambda2 = (SelectionUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                selectionUpdateLambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(obj);
                // Clears the selection.
                MutableStateFlow mutableStateFlow = this.viewModel.selectedBillIds;
                mutableStateFlow.updateState(null, EmptySet.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResults.throwOnFailure(obj);
                // Selects every bill that can be selected.
                Set set = new LinkedHashSet();
                // This reads a snapshot of the ui state's value, so bills that arrive later are
                // not selected. The cast expects that value to be an Iterable of BillListItem.
                Iterable iterable = (Iterable) ((FlowSource) this.viewModel.uiState.state).state.getValue();
                ArrayList arrayList = new ArrayList();
                // Filtering first and then copying ids into a LinkedHashSet keeps the bills' order
                // and merges duplicate ids. For example, a (selectable), b (not selectable) and a
                // again give {a}.
                for (Object obj2 : iterable) {
                    if (((BillListItem) obj2).getCanBeSelected()) {
                        arrayList.add(obj2);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    set.add(((BillListItem) it.next()).getId());
                }
                MutableStateFlow mutableStateFlow2 = this.viewModel.selectedBillIds;
                // The new set replaces the old selection entirely, so ids that were selected
                // before but are no longer selectable are dropped.
                mutableStateFlow2.updateState(null, set);
                return Unit.INSTANCE;
        }
    }
}
