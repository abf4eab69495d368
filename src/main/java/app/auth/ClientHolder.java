/*
 * Holds one BackendApi reference for callers that need the client and adds no behaviour of its
 * own.
 */
package app.auth;

import api.BackendApi;

public final class ClientHolder {
    public final BackendApi api;

    public ClientHolder(BackendApi backendApi) {
        this.api = backendApi;
    }
}
