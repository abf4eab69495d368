package app.auth;

import api.BackendApi;

/**
 * Wraps one BackendApi for auth requests. It is set once in the constructor.
 */
public final class ApiHolder {
    public final BackendApi api;

    public ApiHolder(BackendApi backendApi) {
        this.api = backendApi;
    }
}
