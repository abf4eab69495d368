package app.transaction;

import rest.RemoteCall;

public final class SubscriptionDisposable implements disposing.LoadingEvent {

    public final RemoteCall upstream;

    /**
     * Volatile, so a dispose from another thread is seen by the emitting code.
     */
    public volatile boolean disposed;

    @Override // disposing.LoadingEvent
    public final void dispose() {
        this.disposed = true;
        // Disposing also cancels the in-flight remote call.
        this.upstream.cancel();
    }

    public SubscriptionDisposable(RemoteCall call) {
        this.upstream = call;
    }
}
