/*
 * Single-method listener told about an update to a RemoteCallbackWrapper.
 */
package maps.internal;

import overlays.RemoteCallbackWrapper;

public interface ItemListener {
    void onUpdate(RemoteCallbackWrapper remoteCallbackWrapper);
}
