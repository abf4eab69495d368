/*
 * NullPointerException subtype that only carries a caller-supplied message.
 */
package app.lazy;

public final class NullAccessException extends NullPointerException {
    public NullAccessException(String cause) {
        super(cause);
    }
}
