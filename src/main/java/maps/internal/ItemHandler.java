package maps.internal;

import overlays.RemoteCallbackWrapper;

/**
 * Handles one RemoteCallbackWrapper per call and returns nothing to the caller.
 */
public interface ItemHandler {
    void onItem(RemoteCallbackWrapper remoteCallbackWrapper);
}
