/*
 * Test on a RemoteCallbackWrapper; RemoteMap passes one as its camera-move listener.
 */
package maps.internal;

import overlays.RemoteCallbackWrapper;

public interface Filter {
    boolean matches(RemoteCallbackWrapper remoteCallbackWrapper);
}
