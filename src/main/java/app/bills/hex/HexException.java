/*
 * Wraps the exception stored in the exception field, which is set after construction; getCause
 * returns that field for every kind, and null if it is unset.
 */
package app.bills.hex;

// Thrown when hex decoding or encoding fails
public final class HexException extends IllegalStateException {
    public final int kind;
    public Exception exception;

    public HexException(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public final Throwable getCause() {
        return switch (this.kind) {
            case 0 -> this.exception;
            default -> this.exception;
        };
    }
}
