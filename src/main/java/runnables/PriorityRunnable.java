package runnables;

import android.os.StrictMode;

/**
 * Wraps the task of a thread made by a factory (the owner). With preventNetworkOperations set,
 * network access on that thread is refused before the task runs.
 */
public final class PriorityRunnable implements Runnable {
    public final Object owner;
    public final Runnable runnable;
    public final boolean preventNetworkOperations;

    public PriorityRunnable(Object owner, Runnable runnable, boolean preventNetworkOperations, int kind) {
        this.owner = owner;
        this.runnable = runnable;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public void run() {
        if (preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        runnable.run();
    }
}
