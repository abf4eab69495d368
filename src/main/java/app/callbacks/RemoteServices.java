package app.callbacks;

import api.BackendApi;
import app.lazy.FlowCollectorLambda;

/**
 * Holds the backend API and five cache slots. The cache slots stay null until something assigns
 * them.
 */
public final class RemoteServices {
    public final BackendApi api;
    public FlowCollectorLambda homeCache;
    public FlowCollectorLambda detailsCache;
    public FlowCollectorLambda searchCache;
    public FlowCollectorLambda profileCache;
    public FlowCollectorLambda settingsCache;

    public RemoteServices(final BackendApi api) {
        super();
        this.api = api;
    }
}
