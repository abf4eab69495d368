package listeners;

import android.os.Parcel;

/**
 * Small shared helpers: flagged parcel writes, and string and builder starts.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** Writes the presence flag, then the value. */
    public static void writeFlaggedInt(Parcel parcel, int flag, int value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }

    /** Writes the presence flag, then the value as 1 or 0. */
    public static void writeFlaggedBoolean(Parcel parcel, int flag, boolean value) {
        parcel.writeInt(flag);
        parcel.writeInt(value ? 1 : 0);
    }

    /** Joins the parts' string forms in order, e.g. concat("a", "&", "b") gives "a&b". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The prefix, the file name and the suffix, joined. */
    public static String buildPath(String prefix, String fileName, String suffix) {
        return prefix + fileName + suffix;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding start, value and then next, e.g. "X(a=" 1 ", b=" gives "X(a=1, b=". */
    public static StringBuilder startBuilder(String start, String next, long value) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(value);
        builder.append(next);
        return builder;
    }

    /** Same as startBuilder(start, next, value). */
    public static StringBuilder start(String start, String next, long value) {
        return startBuilder(start, next, value);
    }

    /**
     * Rejects an option passed as its code (an enum's ordinal plus one) when the code is 0, that
     * is when no option was given, as Kotlin rejects a null non-null parameter.
     */
    public static void checkOption(int code, String name) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Same as checkOption(code, name). */
    public static void requireParameter(int code, String name) {
        checkOption(code, name);
    }

    public static IllegalStateException createException(String message) {
        return new IllegalStateException(message);
    }
}
