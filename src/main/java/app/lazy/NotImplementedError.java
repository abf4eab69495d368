/*
 * Error for an operation that is not implemented, with either a default message or a given one.
 */
package app.lazy;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String message) {
        super(message);
    }
}
