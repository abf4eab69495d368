/*
 * Exposes one shared ProcessLifecycleObserver as Companion and a static registerObserver that
 * forwards a SessionState to ProcessLifecycleObserver.attach.
 */
package com.uxcam.start;

import com.uxcam.internals.ProcessLifecycleObserver;
import com.uxcam.internals.SessionState;

public final class ProcessLifecycleInitializer {

    private static final String TAG = "ProcessLifecycleInit";

    public static final ProcessLifecycleObserver Companion = new ProcessLifecycleObserver();


    public static final void registerObserver(SessionState ss) {
        ProcessLifecycleObserver.attach(ss);
    }
}
