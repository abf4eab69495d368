/*
 * Coroutine bodies for LocationTypeFragment, with one class serving four stages chosen by an int.
 * Stages 0 and 1 attach the view model's primary or secondary text watcher to the matching input's
 * EditText, using this coroutine's scope. Stage 2 hands both of those, plus
 * LocationTypeFragmentCoroutine stages 1 to 5, to g0_2.y with that same scope. Any other stage
 * hands only LocationTypeFragmentCoroutine stage 7 to g0_2.y. invoke always goes through create,
 * which makes a copy bound to the given continuation and scope.
 */
package app.buffer.ui;

import aa0.d0_2;
import aa0.g0_2;

import android.widget.EditText;

import app.pago.buffer.ui.LocationTypeFragment;

import kotlin.coroutines.Continuation;

import app.util5.ld_2;

import kotlin.Unit;

public final class LocationTypeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final LocationTypeFragment fragment;

    public final int stage;
    /**
     * Set only by create; the constructor leaves it null, so invokeSuspend expects to run on a
     * copy made by create, as invoke does.
     */
    public Object scope;

    public LocationTypeCoroutine(LocationTypeFragment locationTypeFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.stage = i;
        this.fragment = locationTypeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy with the same fragment and the given continuation, and stores obj as
        // its scope. Stages 0 to 2 keep their number, while any other stage, such as 5 or -1,
        // becomes 3.
        switch (this.stage) {
            case 0:
                LocationTypeCoroutine coroutine = new LocationTypeCoroutine(this.fragment, continuation, 0);
                coroutine.scope = obj;
                return coroutine;
            case 1:
                LocationTypeCoroutine coroutine2 = new LocationTypeCoroutine(this.fragment, continuation, 1);
                coroutine2.scope = obj;
                return coroutine2;
            case 2:
                LocationTypeCoroutine coroutine3 = new LocationTypeCoroutine(this.fragment, continuation, 2);
                coroutine3.scope = obj;
                return coroutine3;
            default:
                LocationTypeCoroutine coroutine4 = new LocationTypeCoroutine(this.fragment, continuation, 3);
                coroutine4.scope = obj;
                return coroutine4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stage) {
            case 0:
                // Each case creates a bound copy and runs it at once with Unit as the resume
                // value. A first argument of any type other than d0_2 makes the cast throw
                // ClassCastException.
                return ((LocationTypeCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((LocationTypeCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((LocationTypeCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LocationTypeCoroutine) create((d0_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        switch (this.stage) {
            case 0:
                e90.a_2 suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ld_2.e(obj);
                d0_2 coroutineScope = (d0_2) this.scope;
                t90.j_2[] properties = LocationTypeFragment.propertyDelegates;
                EditText editText = this.fragment.getBinding().primaryInput.entry.editText;
                t90.j_2[] properties2 = LocationTypeFragment.propertyDelegates;
                // The scope handed to attach is the one create stored for this run.
                this.fragment.getViewModel().primaryTextWatcher.attach(editText, coroutineScope);
                return Unit.INSTANCE;
            case 1:
                e90.a_2 suspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ld_2.e(obj);
                d0_2 coroutineScope2 = (d0_2) this.scope;
                t90.j_2[] properties3 = LocationTypeFragment.propertyDelegates;
                EditText editText2 = this.fragment.getBinding().secondaryInput.entry.editText;
                t90.j_2[] properties4 = LocationTypeFragment.propertyDelegates;
                this.fragment.getViewModel().secondaryTextWatcher.attach(editText2, coroutineScope2);
                return Unit.INSTANCE;
            case 2:
                e90.a_2 suspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ld_2.e(obj);
                d0_2 coroutineScope3 = (d0_2) this.scope;
                // Children are built with a null continuation and all receive the same scope, null
                // and 3. The order is primary attach, secondary attach, then fragment stages 1 to
                // 5, and this body returns Unit, never the suspended marker.
                g0_2.y(coroutineScope3, null, new LocationTypeCoroutine(this.fragment, null, 0), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeCoroutine(this.fragment, null, 1), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeFragmentCoroutine(this.fragment, null, 1), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeFragmentCoroutine(this.fragment, null, 2), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeFragmentCoroutine(this.fragment, null, 3), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeFragmentCoroutine(this.fragment, null, 4), 3);
                g0_2.y(coroutineScope3, null, new LocationTypeFragmentCoroutine(this.fragment, null, 5), 3);

                return Unit.INSTANCE;
            default:
                e90.a_2 suspended4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ld_2.e(obj);
                // Stage 3, and any other value that reaches this branch, hands on only stage 7 of
                // LocationTypeFragmentCoroutine.
                g0_2.y((d0_2) this.scope, null, new LocationTypeFragmentCoroutine(this.fragment, null, 7), 3);
                return Unit.INSTANCE;
        }
    }
}
