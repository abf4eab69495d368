/*
 * Coroutine body that adds or removes one bill's id in the view model's selected-bills state flow,
 * depending on $selected. create copies the captured flag, view model and item into a fresh
 * instance for the given continuation. invoke runs that instance's body immediately and returns
 * Unit, since the body never suspends.
 */
package app.pago.coroutines;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import app.pago.bills.domain.models.bills.list.BillListItem;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util5.CoroutineResults;

import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SelectItemLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $selected;
    public final BillListViewModel this$0;
    public final BillListItem $item;

    public SelectItemLambda(boolean selected, BillListViewModel billListViewModel, BillListItem billListItem, Continuation continuation) {
        super(2, continuation);
        this.$selected = selected;
        this.this$0 = billListViewModel;
        this.$item = billListItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectItemLambda(this.$selected, this.this$0, this.$item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but the scope itself is not used
        // afterwards.
        SelectItemLambda selectItemLambda = (SelectItemLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectItemLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow dispatcher = this.this$0.getSelectedBillsFlow();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // changed.
        CoroutineResults.throwOnFailure(obj);
        // The set is replaced with a new one instead of being mutated, so collectors of the state
        // flow see a changed value. The contains checks mean that selecting an id already present,
        // or deselecting one that is absent, leaves the flow untouched. For example, starting from
        // {a}, selecting b gives {a, b}, while selecting a again does nothing.
        if (this.$selected && !((Set) dispatcher.getValue()).contains(this.$item.getId())) {
            Set linkedHashSetPlus = SetsKt.plus((Set) dispatcher.getValue(), this.$item.getId());
            dispatcher.setValue(linkedHashSetPlus);
        } else if (!this.$selected && ((Set) dispatcher.getValue()).contains(this.$item.getId())) {
            Set linkedHashSetMinus = SetsKt.minus((Set) dispatcher.getValue(), this.$item.getId());
            dispatcher.setValue(linkedHashSetMinus);
        }
        return Unit.INSTANCE;
    }
}
