package encoding;

/**
 * Thrown when a value cannot be encoded.
 */
public final class EncodeException extends RuntimeException {
    public EncodeException(String message) {
        super(message);
    }
}
