package com.uxcam.internals;

/**
 * Whether the app's process is in the foreground, kept up to date by
 * {@link ProcessLifecycleObserver}.
 */
public final class SessionState {
    private volatile boolean inForeground;

    public boolean isInForeground() {
        return inForeground;
    }

    public void setInForeground(boolean inForeground) {
        this.inForeground = inForeground;
    }
}
