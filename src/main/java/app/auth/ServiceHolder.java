/*
 * Wraps the BackendApi that PasswordLoginHandler and SocialLoginHandler read when they are
 * subscribed.
 */
package app.auth;

import api.BackendApi;

public final class ServiceHolder {
    public final BackendApi api;

    public ServiceHolder(BackendApi backendApi) {
        this.api = backendApi;
    }
}
