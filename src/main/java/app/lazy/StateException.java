package app.lazy;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
