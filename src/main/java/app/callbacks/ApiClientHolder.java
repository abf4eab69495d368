/*
 * Holds one BackendApi reference, fixed at construction, for callers to read.
 */
package app.callbacks;

import api.BackendApi;

public final class ApiClientHolder {
    public final BackendApi api;

    public ApiClientHolder(final BackendApi api) {
        super();
        this.api = api;
    }
}
