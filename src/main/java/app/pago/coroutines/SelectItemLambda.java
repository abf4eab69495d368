package app.pago.coroutines;

import coroutines.CoroutineScope;
import flows.MutableStateFlow;
import app.lazy.Unit;
import app.pago.bills.domain.models.bills.list.BillListItem;
import app.subscription.ui.SubscriptionUi;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambdaBase;
import functions.DefinitionFunction;
import app.util5.CoroutineResults;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * Adds or removes one bill id from the selection. The body never suspends.
 */
public final class SelectItemLambda extends SuspendLambdaBase implements DefinitionFunction {
    public final boolean $selected;
    public final BillListViewModel this$0;
    public final BillListItem $item;

    public SelectItemLambda(boolean z, BillListViewModel billListViewModel, BillListItem billListItem, Continuation continuation) {
        super(2, continuation);
        this.$selected = z;
        this.this$0 = billListViewModel;
        this.$item = billListItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectItemLambda(this.$selected, this.this$0, this.$item, continuation);
    }

    /**
     * The result of invokeSuspend is dropped and Unit returned. That only holds while the body
     * never suspends.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectItemLambda selectItemLambda = (SelectItemLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectItemLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow dispatcher = this.this$0.selectedBillIds;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // Writes only when membership actually changes. Selecting an id already present, or
        // deselecting one that is absent, leaves the flow untouched.
        if (this.$selected && !((Set) dispatcher.getValue()).contains(this.$item.getId())) {
            LinkedHashSet linkedHashSetPlus = SubscriptionUi.plus((Set) dispatcher.getValue(), this.$item.getId());
            dispatcher.updateState(null, linkedHashSetPlus);
        } else if (!this.$selected && ((Set) dispatcher.getValue()).contains(this.$item.getId())) {
            LinkedHashSet linkedHashSetMinus = SubscriptionUi.minus((Set) dispatcher.getValue(), this.$item.getId());
            dispatcher.updateState(null, linkedHashSetMinus);
        }
        return Unit.INSTANCE;
    }
}
