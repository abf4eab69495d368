/*
 * An unchecked carrier for an IOException; cause stays the first exception, while lastCause starts
 * equal and can be replaced.
 */
package calls;

import java.io.IOException;

public final class ExceptionWrapper extends RuntimeException {
    public final IOException cause;

    public IOException lastCause;

    public ExceptionWrapper(IOException ex) {
        super(ex);
        this.cause = ex;
        this.lastCause = ex;
    }
}
