package app.callbacks;

import api.BackendApi;
import kotlin.Pair;

/**
 * Holds the backend API and five cache slots. The cache slots stay null until something assigns
 * them.
 */
public final class RemoteServices {
    public final BackendApi api;
    public Pair homeCache;
    public Pair detailsCache;
    public Pair searchCache;
    public Pair profileCache;
    public Pair settingsCache;

    public RemoteServices(final BackendApi api) {
        super();
        this.api = api;
    }
}
