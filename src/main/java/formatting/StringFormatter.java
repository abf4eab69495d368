package formatting;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds the nested field descriptions that the encoders set up at class load: a type bound to
 * its value, placed at a tag.
 */
public final class StringFormatter {
    private StringFormatter() {}

    /** Pairs a description type with its value. */
    public static Map.Entry<Class<?>, Object> bind(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    /** Places a description at the given tag. */
    public static Map.Entry<Integer, Object> tag(Object description, int tag) {
        return new AbstractMap.SimpleImmutableEntry<>(tag, description);
    }
}
