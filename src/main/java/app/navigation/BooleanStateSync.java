package app.navigation;

import kotlin.coroutines.Continuation;

import app.util5.ld_2;

import x1.c1_2;

import app.lazy.t_2;

/**
 * Coroutine body that copies each received Boolean into state. The index picks a branch, but both
 * branches behave identically.
 */
public final class BooleanStateSync extends f90.j_2 implements n90.f_2 {
    public final int index;
    public final c1_2 state;

    public boolean flag;

    public BooleanStateSync(c1_2 composeState, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.state = composeState;
    }

    /**
     * Each call builds a fresh instance with the same state and index and stores the Boolean
     * argument in flag. A non-Boolean argument throws ClassCastException.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {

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
                return ((BooleanStateSync) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(t_2.a);
            default:
                return ((BooleanStateSync) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(t_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.index) {
            case 0:
                e90.a_2 suspended = e90.a_2.COROUTINE_SUSPENDED;
                // ld_2.e is handed the resume value before the write. The body never suspends and
                // always returns t_2.a.
                ld_2.e(obj);
                this.state.setValue(Boolean.valueOf(this.flag));
                return t_2.a;
            default:
                e90.a_2 suspended2 = e90.a_2.COROUTINE_SUSPENDED;
                ld_2.e(obj);
                this.state.setValue(Boolean.valueOf(this.flag));
                return t_2.a;
        }
    }
}
