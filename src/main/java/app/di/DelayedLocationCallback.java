/*
 * When a map camera animation finishes, posts a DelayedLocationTask to run 250 ms later, which
 * replaces the controller's cluster items with one item at the stored position. A cancelled
 * animation does nothing.
 */
package app.di;

import android.os.Handler;

import com.google.android.gms.maps.GoogleMap.CancelableCallback;

import app.finance.Affiliate2;

public final class DelayedLocationCallback implements CancelableCallback {
    public final MapClusterController owner;
    public final double latitude;
    public final double longitude;
    public final Affiliate2 listener;

    public DelayedLocationCallback(MapClusterController owner, double latitude, double longitude, Affiliate2 listener) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
    }

    /**
     * A cancelled animation schedules nothing, so the map keeps its current items.
     */
    @Override
    public final void onCancel() {}

    @Override
    public final void onFinish() {
        // new Handler() binds to the calling thread's Looper, so onFinish has to run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new DelayedLocationTask(this.owner, this.latitude, this.longitude, this.listener), 250L);
    }
}
