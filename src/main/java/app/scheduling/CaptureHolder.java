/*
 * Holds a BackendApi that ZslCaptureProcessor kind 0 calls searchInbox on.
 */
package app.scheduling;

import api.BackendApi;

public final class CaptureHolder {
    public final BackendApi delegate;

    public CaptureHolder(BackendApi backendApi) {
        this.delegate = backendApi;
    }
}
