package app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import l2.DeferredRunnable;

import app.dispatch3.DashboardResultHandler;

/**
 * Posts work to the main looper whatever thread calls it. The context argument is not kept.
 */
public final class MainThreadPoster {
    public final Handler handler;

    public MainThreadPoster(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void runAfterDelay(DashboardResultHandler resultHandler) {
        DeferredRunnable runnable = new DeferredRunnable(this, 29, resultHandler);
        // Runs about 500 ms later on the main thread.
        this.handler.postDelayed(runnable, 500L);
    }
}
