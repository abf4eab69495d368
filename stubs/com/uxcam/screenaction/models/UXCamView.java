// Stand-in for the session-recording SDK's record of a touched view (the SDK is not served here):
// the view, its rect, its place among the tracked views, the time of the touch (seconds into the
// session) and the name and event the tracker gives it.
package com.uxcam.screenaction.models;

import android.graphics.Rect;
import android.view.View;

public final class UXCamView {
    private final View view;
    private final Rect rect;
    private int position;
    private float time;
    private String name;
    private String event;

    public UXCamView(View view, Rect rect) {
        this.view = view;
        this.rect = rect;
    }

    public View getView() {
        return view;
    }

    public Rect getRect() {
        return rect;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
