/*
 * A watchdog timer that cancels the HttpCall it was built for when its cancel hook fires.
 */
package calls;

import timeout.WatchdogTimer;

public final class CancelOnCloseSource extends WatchdogTimer {
    public final HttpCall call;


    public CancelOnCloseSource(HttpCall call) {
        this.call = call;
    }

    @Override
    public final void onCancel() {
        call.cancel();
    }
}
