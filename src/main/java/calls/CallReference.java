/*
 * Weakly references an HttpCall, so it doesn't keep the call alive, and stores a trace object from
 * allocation.
 */
package calls;

import java.lang.ref.WeakReference;

public final class CallReference extends WeakReference {
    public CallReference(HttpCall call, Object callStackTrace) {
        super(call);
        this.allocationTrace = callStackTrace;
    }
    public final Object allocationTrace;
}
