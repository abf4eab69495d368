package app.color;

import app.coroutines.a0_2;

import androidx.lifecycle.m0;
import androidx.lifecycle.o_2;
import androidx.lifecycle.x_2;

/**
 * Either action may be left null, and the matching event then does nothing. Each action is read
 * when its event fires.
 */
public final class LifecycleCallbacks
implements x_2 {
    public a0_2 onStartAction;
    public a0_2 onStopAction;

    @m0(o_2.ON_START)
    public final void start() {
        a0_2 action = this.onStartAction;
        if (action != null) {
            action.invoke();
        }
    }

    @m0(o_2.ON_STOP)
    public final void stop() {
        a0_2 action = this.onStopAction;
        if (action != null) {
            action.invoke();
        }
    }
}
