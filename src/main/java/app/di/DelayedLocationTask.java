/*
 * Shows one selected map point: it clears the controller's cluster manager and then selects a new
 * MyClusterItem built from the stored coordinates and listener.
 */
package app.di;

import app.finance.Affiliate2;

public final class DelayedLocationTask implements Runnable {
    public final MapClusterController owner;
    public final double latitude;
    public final double longitude;
    public final Affiliate2 listener;

    public DelayedLocationTask(MapClusterController owner, double latitude, double longitude, Affiliate2 listener) {
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
        this.listener = listener;
    }

    @Override
    public final void run() {
        MapClusterController controller = this.owner;
        // Clearing runs before selectItem, so any items present before this task are gone by the
        // time the new one is selected.
        controller.getClusterManager().clearItems();
        controller.selectItem(new MyClusterItem(this.latitude, this.longitude, this.listener));
    }
}
