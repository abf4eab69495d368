package lookup;

/**
 * Builds the text of argument errors.
 */
public final class ParameterLookup {
    private ParameterLookup() {}

    /** prefix followed by index, e.g. "at index 3". */
    public static String join(int index, String prefix) {
        return prefix + index;
    }
}
