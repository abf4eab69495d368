package maps.internal;

/**
 * Receives a RemoteMap, whose constructor checks its delegate with Checks.checkNotNull.
 */
public interface MapReadyListener {
    void onMapReady(RemoteMap remoteMap);
}
