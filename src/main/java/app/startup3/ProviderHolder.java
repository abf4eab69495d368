/*
 * Holds one BackendApi reference, fixed at construction, for later use.
 */
package app.startup3;

import api.BackendApi;

public final class ProviderHolder {
    public final BackendApi provider;

    public ProviderHolder(BackendApi backendApi) {
        this.provider = backendApi;
    }
}
