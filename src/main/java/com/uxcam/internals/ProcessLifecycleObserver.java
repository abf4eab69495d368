package com.uxcam.internals;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Follows the whole process going to the foreground and background and records it in a
 * {@link SessionState}.
 */
public final class ProcessLifecycleObserver implements DefaultLifecycleObserver {
    private SessionState sessionState;

    public ProcessLifecycleObserver() {
    }

    /** Observes the process lifecycle on behalf of the given state. */
    public static void attach(SessionState sessionState) {
        ProcessLifecycleObserver observer = new ProcessLifecycleObserver();
        observer.sessionState = sessionState;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        if (sessionState != null) {
            sessionState.setInForeground(true);
        }
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        if (sessionState != null) {
            sessionState.setInForeground(false);
        }
    }
}
