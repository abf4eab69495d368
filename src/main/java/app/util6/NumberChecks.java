package app.util6;

/**
 * Argument checks for the number helpers.
 */
public final class NumberChecks {
    private NumberChecks() {}

    /** Throws IllegalArgumentException when value is negative, naming the argument. */
    public static long checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
