/*
 * Background HandlerThread for snowflake computations that starts itself in its constructor.
 */
package app.particles;

import android.os.HandlerThread;

import app.coroutines.DispatchingAction;
import kotlin.Lazy;
import app.util5.LazyFactories;

public final class ComputeThread extends HandlerThread {

    /**
     * Built on first access from DispatchingAction(25), which receives this thread.
     */
    public final Lazy handler = LazyFactories.createUnsafeLazy(new DispatchingAction(this, 25));

    public ComputeThread() {
        super("SnowflakesComputations");
        start();
    }
}
