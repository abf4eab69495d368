/*
 * Suspend lambda that reduces three Boolean inputs to their logical AND. Each invoke builds a
 * fresh instance with arity 4, copies the three flags into its fields and runs invokeSuspend at
 * once, so calls share no flag state.
 */
package app.pago.sync;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class ThreeFlagCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean firstFlag;

    public boolean secondFlag;

    public boolean thirdFlag;

    public ThreeFlagCombiner(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Each input must be a non-null Boolean; anything else fails the cast or the unboxing.
        boolean flag0 = (Boolean) p1;
        boolean flag1 = (Boolean) p2;
        boolean flag2 = (Boolean) p3;
        Continuation continuation = (Continuation) p4;
        ThreeFlagCombiner threeFlagCombiner = new ThreeFlagCombiner(4, continuation);
        threeFlagCombiner.firstFlag = flag0;
        threeFlagCombiner.secondFlag = flag1;
        threeFlagCombiner.thirdFlag = flag2;
        return threeFlagCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // True only when all three flags are true, e.g. (true, true, false) gives false. The
        // result is returned directly and the lambda never suspends.
        return Boolean.valueOf(this.firstFlag && this.secondFlag && this.thirdFlag);
    }
}
