/*
 * Wraps another touch listener so each touch on a view is recorded as a UXCamView in
 * ScreenActionTracker's static view list. The static clearViewArray flag, set on one event,
 * decides whether the next event starts a fresh list. Each recorded entry carries the view, an
 * empty Rect, this listener's position and the current time, and gets its name and event from
 * ViewNameResolver. The delegate only runs when the stack check passes, and any exception makes
 * the touch report false.
 */
package com.uxcam.internals.screenaction;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.uxcam.screenaction.models.UXCamView;
import com.uxcam.screenaction.tracker.ScreenActionTracker;
import com.uxcam.screenaction.utils.Util;

import java.util.ArrayList;

public final class TouchTrackingListener implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public int position;
    public final ViewNameResolver nameResolver = new ViewNameResolver();

    public TouchTrackingListener(View.OnTouchListener onTouchListener, int position) {
        this.delegate = onTouchListener;
        this.position = position;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        try {
            // Action 3 is ACTION_CANCEL, so a cancel never starts a new list, even when the flag
            // asks for one.
            if (motionEvent.getAction() != 3 && ScreenActionTracker.getClearViewArray()) {
                ScreenActionTrackerCompanion companion = ScreenActionTracker.Companion;
                ArrayList arrayList = new ArrayList();
                companion.getClass();
                ScreenActionTracker.viewArrayList = arrayList;
            }
            boolean clearArray = true;
            // Actions 1 (ACTION_UP) and 3 (ACTION_CANCEL) always leave the flag true for the next
            // event.
            if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
                // Only a view group directly below the root clears the array on this event
                if (view instanceof ViewGroup) {
                    ViewParent parent = view.getParent();
                    int depth = 0;
                    // depth counts the View ancestors. For a group whose parent is a top-level
                    // View with a non-View parent, the loop runs once, so depth is 1 and the flag
                    // stays true.
                    while (parent instanceof View) {
                        parent = ((View) parent).getParent();
                        depth++;
                    }
                    if (depth != 1) {
                        clearArray = false;
                    }
                } else {
                    clearArray = false;
                }
            }
            ScreenActionTracker.setClearViewArray(clearArray);
            UXCamView uxCamView = new UXCamView(view, new Rect());
            uxCamView.setPosition(this.position);
            uxCamView.setTime(Util.getCurrentUxcamTime(Util.a));
            this.nameResolver.setViewNameAndEventToUXCamView(view, uxCamView);
            ScreenActionTracker.getViewArrayList().add(uxCamView);
            // The delegate is reached only when the frame at index 3 of the stack belongs to
            // android.view.View. Otherwise, or when there is no delegate, false is returned.
            if (this.delegate != null && Thread.currentThread().getStackTrace()[3].getClassName().equals(View.class.getName())) {
                return this.delegate.onTouch(view, motionEvent);
            }
        } catch (Exception ignored) {
        }
        return false;
    }
}
