/*
 * Wraps one BackendApi, which the play tasks reach through its api field.
 */
package app.upplay;

public final class ServiceHolder {
    public final api.BackendApi api;

    public ServiceHolder(api.BackendApi backendApi) {
        this.api = backendApi;
    }
}
