package app.di;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function1;

/**
 * Posts work to the main looper whatever thread calls it. The context argument is not kept.
 */
public final class MainThreadPoster {
    public final Handler handler;

    public MainThreadPoster(Context context) {
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Hands the handler no result (null), about 500 ms later on the main thread. */
    public final <T> void runAfterDelay(Function1<? super T, ?> resultHandler) {
        Runnable runnable = () -> resultHandler.invoke(null);
        // Runs about 500 ms later on the main thread.
        this.handler.postDelayed(runnable, 500L);
    }
}
