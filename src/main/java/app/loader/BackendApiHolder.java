/*
 * Holds one BackendApi client in a public final field set once by the constructor.
 */
package app.loader;

import api.BackendApi;

public final class BackendApiHolder {

    public final BackendApi client;

    public BackendApiHolder(BackendApi client) {
        this.client = client;
    }
}
