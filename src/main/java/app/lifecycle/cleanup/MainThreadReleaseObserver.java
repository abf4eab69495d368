package app.lifecycle.cleanup;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import resources.ManagedResource;

import tasks.MainThreadTask;

/**
 * A lifecycle observer that, when the lifecycle owner is destroyed, posts a
 * task for a {@link ManagedResource} on the main thread.
 */
public final class MainThreadReleaseObserver implements DefaultLifecycleObserver {
    public final ManagedResource resource;
    public final Handler mainHandler;

    /**
     * The handler is bound to the main looper, so the posted task runs on the main thread
     * whichever thread constructs this observer.
     */
    public MainThreadReleaseObserver(ManagedResource resource) {
        this.resource = resource;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().b(this);
        // The task is queued rather than run inline, so it runs after this callback returns.
        mainHandler.post(new MainThreadTask(resource, 2));
    }
}
