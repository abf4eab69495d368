/*
 * Wraps a PermissionRequester and a ToggleClickListener as a no-argument function; invoke passes
 * the listener to the requester's onPermissionResult and returns Unit.
 */
package permission;

import functions.Function0;

import app.listeners.ToggleClickListener;

import app.lazy.Unit;

public final class PermissionCallback implements Function0 {
    public final int mode;
    public final PermissionRequester handler;
    public final ToggleClickListener result;

    public PermissionCallback(PermissionRequester handler, ToggleClickListener result, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the same call, so the mode value does not change the
        // outcome.
        switch (mode) {
            case 0:
                handler.onPermissionResult(result);
                break;
            default:
                handler.onPermissionResult(result);
        }
        return Unit.INSTANCE;
    }
}
