/*
 * Suspend lambda that takes a Boolean and a continuation and returns that same Boolean. invoke
 * builds a fresh instance through create, which stores the flag, and then runs invokeSuspend on it
 * at once. invokeSuspend passes its argument to CoroutineResults.throwOnFailure and then returns
 * the stored flag.
 */
package app.gratuity;

import app.util5.CoroutineResults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;

    /**
     * create always passes 2 here, matching the two parameters of invoke.
     */
    public ToggleCollector(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleCollector toggleCollector = new ToggleCollector(2, continuation);
        // A null or non-Boolean argument throws at this cast; the unboxed flag is the only state
        // the new instance holds.
        toggleCollector.enabled = ((Boolean) obj).booleanValue();
        return toggleCollector;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return ((ToggleCollector) create(Boolean.valueOf(booleanValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // The suspended marker is not returned, so the call completes without suspending.
        return Boolean.valueOf(this.enabled);
    }
}
