/*
 * Cancels a Runnable posted to a MainLooperContext's handler. dispose removes every pending post
 * of that exact Runnable from the owner's queue; a run that has already started is not stopped.
 */
package handlers;

import async.RegistrationHandle;

public final class HandlerDisposable implements RegistrationHandle {

    public final MainLooperContext owner;

    public final Runnable runnable;

    public HandlerDisposable(MainLooperContext looperContext, Runnable runnable) {
        this.owner = looperContext;
        this.runnable = runnable;
    }

    @Override // async.RegistrationHandle
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.runnable);
    }
}
