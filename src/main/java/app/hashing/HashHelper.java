package app.hashing;

import java.util.Collections;
import java.util.Map;

/**
 * Finishes the nested field descriptions that the handlers set up at class load, and builds the
 * error a handler throws for a value it cannot take.
 */
public final class HashHelper {
    private HashHelper() {}

    /** Finishes a description: an unmodifiable map of its type to its value. */
    public static Map<Object, Object> register(Map.Entry<?, ?> description) {
        return Collections.singletonMap(description.getKey(), description.getValue());
    }

    /** The error for a value that no handler takes. */
    public static IllegalArgumentException failure(Object value) {
        return new IllegalArgumentException("No handler for type "
                + (value == null ? "null" : value.getClass().getCanonicalName()));
    }
}
