/*
 * Coroutine body that writes one Boolean into a Compose MutableState. invoke unboxes its first
 * argument; create copies the state into a new instance holding that value in flag; invokeSuspend
 * sets the state to flag and returns Unit. Index 0 and every other index behave the same.
 */
package app.navigation;

import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final MutableState state;

    /**
     * Set only by create, so an instance built directly with the constructor keeps false.
     */
    public boolean flag;

    public BooleanStateSync(MutableState composeState, Continuation continuation, int index) {
        super(2, continuation);
        this.index = index;
        this.state = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {

        // Index 0 stays 0 and any other index becomes 1. A null obj throws NullPointerException
        // when it is unboxed.
        switch (this.index) {
            case 0:
                BooleanStateSync sync = new BooleanStateSync(this.state, continuation, 0);
                sync.flag = ((Boolean) obj).booleanValue();
                return sync;
            default:
                BooleanStateSync sync2 = new BooleanStateSync(this.state, continuation, 1);
                sync2.flag = ((Boolean) obj).booleanValue();
                return sync2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Example: invoke(true, cont) makes a copy with flag true and runs it, so the
                // state ends up holding true.
                return ((BooleanStateSync) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanStateSync) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.index) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure is handed the resume value before the write. The body never suspends and
                // always returns Unit.
                ResultKt.throwOnFailure(obj);
                this.state.setValue(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.state.setValue(Boolean.valueOf(this.flag));
                return Unit.INSTANCE;
        }
    }
}
