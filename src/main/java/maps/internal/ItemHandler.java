/*
 * Single-method handler that is given one Marker per call.
 */
package maps.internal;

import com.google.android.gms.maps.model.Marker;

public interface ItemHandler {
    void onItem(Marker remoteCallbackWrapper);
}
