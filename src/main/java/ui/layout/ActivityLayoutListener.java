/*
 * Global-layout callback tied to one Activity that runs a TaskRunner action on the main thread
 * each time layout passes. onGlobalLayout hands off to notifyLayoutChanged; both return at once
 * when a_2.b(this) is true and pass any Throwable to a_2.a instead of throwing it. The Activity is
 * held weakly, and a main-looper Handler carries the action when the call arrives off the main
 * thread.
 */
package ui.layout;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import app.tasks.TaskRunner;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import crash.guard.a_2;

/**
 * Listener для отслеживания изменений layout Activity.
 */
public final class ActivityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final HashMap listeners = new HashMap();

    public final AtomicBoolean posted;
    /**
     * Held weakly, so a registered listener does not keep the Activity in memory.
     */
    public final WeakReference activityRef;
    public final Handler handler;

    public ActivityLayoutListener(Activity activity) {
        this.activityRef = new WeakReference(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.posted = new AtomicBoolean(false);
    }

    @Override
    public final void onGlobalLayout() {
        if (a_2.b(this)) return;
        try {
            notifyLayoutChanged();
        } catch (Throwable e) {
            a_2.a(e, this);
        }
    }

    public final void notifyLayoutChanged() {
        if (a_2.b(this)) return;
        try {
            Runnable action = new TaskRunner(this, 12);

            // Runs directly on the main thread, otherwise posts to it.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                action.run();
            } else {
                handler.post(action);
            }
        } catch (Throwable t) {
            a_2.a(t, this);
        }
    }
}
