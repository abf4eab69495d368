// Stand-in for the session-recording SDK's screen-action tracker (the SDK is not served here).
// startLoop (StartLoopCoroutine runs it on each window root the recording captures) puts a
// TouchTrackingListener before each view's own touch listener, so that each touch joins
// viewArrayList; its loop, while the recording runs, reports each finished touch (the view the
// gesture ended on) as an OnScreenActionResult through the app's merged runnable to z0_2, which
// keeps it in the session. ComposeTrackerHelper marks a swipe by setting counter to 2.
package com.uxcam.screenaction.tracker;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.dispatch3.DispatchTask;
import com.uxcam.internals.screenaction.ScreenActionTrackerCompanion;
import com.uxcam.internals.screenaction.TouchTrackingListener;
import com.uxcam.screenaction.OnScreenActionResult;
import com.uxcam.screenaction.models.UXCamView;
import java.lang.reflect.Field;
import java.util.ArrayList;

public final class ScreenActionTracker {
    private static final long LOOP_MS = 250L;
    /** The app's merged runnable's kind that hands a screen action to z0_2. */
    private static final int REPORT_KIND = 29;

    public static final ScreenActionTrackerCompanion Companion = new ScreenActionTrackerCompanion();
    public static int counter;
    /** The views the current touch went through, in order. */
    public static ArrayList<UXCamView> viewArrayList = new ArrayList<>();
    private static boolean clearViewArray;

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean looping;
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            report();
            main.postDelayed(this, LOOP_MS);
        }
    };

    public static ArrayList<UXCamView> getViewArrayList() {
        return viewArrayList;
    }

    /** Whether the last touch event ended a gesture, so that the next one starts a new list. */
    public static boolean getClearViewArray() {
        return clearViewArray;
    }

    public static void setClearViewArray(boolean clear) {
        clearViewArray = clear;
    }

    /** Tracks the touches of every view under root (the views added since the last call too) and starts the loop. */
    public void startLoop(ViewGroup root) {
        track(root, new int[1]);
        if (!looping) {
            looping = true;
            main.postDelayed(loop, LOOP_MS);
        }
    }

    /** Reports the touch that ended last, then stops the loop (the recording stopped). */
    public void stopLoop() {
        report();
        main.removeCallbacks(loop);
        looping = false;
    }

    private void report() {
        if (!clearViewArray || viewArrayList.isEmpty()) {
            return;
        }
        UXCamView touched = viewArrayList.get(viewArrayList.size() - 1);
        viewArrayList = new ArrayList<>();
        main.post(new DispatchTask(new OnScreenActionResult(touched.getName(), touched.getEvent(),
                touched.getView().getClass().getName(), touched.getTime()), REPORT_KIND));
    }

    private static void track(View view, int[] position) {
        View.OnTouchListener own = touchListener(view);
        if (!(own instanceof TouchTrackingListener)) {
            view.setOnTouchListener(new TouchTrackingListener(own, position[0]));
        }
        position[0]++;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i), position);
            }
        }
    }

    /** The touch listener the view has now (View keeps it in its listener info), or null. */
    private static View.OnTouchListener touchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) {
                return null;
            }
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
