package a6;

/**
 * Shared steps of generated hashCode and toString bodies.
 */
public final class e_2 {
    private e_2() {
    }

    /** Folds a float field into a running hash: (hash(value) + acc) * factor. */
    public static int d(float value, int acc, int factor) {
        return (Float.hashCode(value) + acc) * factor;
    }

    /** Folds a long field into a running hash: (hash(value) + acc) * factor. */
    public static int h(long value, int acc, int factor) {
        return (Long.hashCode(value) + acc) * factor;
    }

    /** Appends the last int value and the closing character, and returns the text. */
    public static String q(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
