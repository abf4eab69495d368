package text;

/**
 * The closing steps of generated toString methods: append the last value and the closing text,
 * then return the built string.
 */
public final class BooleanHashHelper {
    private BooleanHashHelper() {}

    /** builder with value and then the closing character appended, as a string. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** builder with value and then the closing text appended, as a string. */
    public static String finish(long value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
