/*
 * Lifecycle observer that runs the optional actions held in its two mutable fields when the
 * observed owner reaches ON_START or ON_STOP. If a field is null, that event does nothing.
 */
package app.color;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function0;

public final class LifecycleCallbacks
implements LifecycleObserver {
    /**
     * Either action can be replaced at any time, and the value read when the event fires is the
     * one that runs.
     */
    public Function0<?> onStartAction;
    public Function0<?> onStopAction;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void start() {
        Function0<?> action = this.onStartAction;
        if (action != null) {
            action.invoke();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void stop() {
        Function0<?> action = this.onStopAction;
        if (action != null) {
            action.invoke();
        }
    }
}
