/*
 * Packs three suspend lambdas into one class, chosen by type. Type 0 puts the list it receives
 * into the fragment's concat adapter. Types 1 and 2 take a CoroutineScope and launch a
 * BankAccountListFragmentCoroutine for the fragment, with argument 0 or 2. invoke builds a fresh
 * copy through create, which stores the argument in value, then runs invokeSuspend once and
 * returns Unit.
 */
package bankaccounts;

import app.pago.payment.ui.bankAccounts.PagoBankAccountListFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

public final class BankAccountListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PagoBankAccountListFragment fragment;
    /**
     * 0 and 1 select their own branch; every other value behaves as 2.
     */
    public final int type;
    /**
     * The argument passed to create: a List for type 0, a CoroutineScope otherwise.
     */
    public Object value;

    public BankAccountListLambda(PagoBankAccountListFragment fragment, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.type) {
            case 0:
                BankAccountListLambda lambda = new BankAccountListLambda(this.fragment, completion, 0);
                lambda.value = value;
                return lambda;
            case 1:
                BankAccountListLambda lambda2 = new BankAccountListLambda(this.fragment, completion, 1);
                lambda2.value = value;
                return lambda2;
            default:
                BankAccountListLambda lambda3 = new BankAccountListLambda(this.fragment, completion, 2);
                lambda3.value = value;
                return lambda3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.type) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                this.fragment.getConcatAdapter().setItems((List) this.value);
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Launches in the scope held in value, with no extra context and default start,
                // and returns without waiting for the child coroutine.
                BuildersKt.launch((CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BankAccountListFragmentCoroutine(this.fragment, 0));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                BuildersKt.launch((CoroutineScope) this.value, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BankAccountListFragmentCoroutine(this.fragment, 2));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        switch (this.type) {
            case 0: {
                BankAccountListLambda lambda = (BankAccountListLambda) create((List) list, (Continuation) continuation);
                Unit listResponse1 = Unit.INSTANCE;
                lambda.invokeSuspend(listResponse1);
                return listResponse1;
            }
            case 1: {
                BankAccountListLambda lambda2 = (BankAccountListLambda) create((CoroutineScope) list, (Continuation) continuation);
                Unit result2 = Unit.INSTANCE;
                lambda2.invokeSuspend(result2);
                return result2;
            }
            default: {
                BankAccountListLambda lambda3 = (BankAccountListLambda) create((CoroutineScope) list, (Continuation) continuation);
                Unit result3 = Unit.INSTANCE;
                lambda3.invokeSuspend(result3);
                return result3;
            }
        }
    }
}
