package hashing;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

/**
 * Builds the nested field descriptions that the encoders set up at class load, the error an
 * encoder throws for a value it cannot take, and one step of a field-wise hash code.
 */
public final class HashHelper {
    private HashHelper() {}

    /** Pairs a description type with its value. */
    public static Map.Entry<Class<?>, Object> annotate(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    /** Places a description at the given tag. */
    public static Map.Entry<Integer, Object> tagged(Object description, int tag) {
        return new AbstractMap.SimpleImmutableEntry<>(tag, description);
    }

    /** Finishes a description: an unmodifiable map of its type to its value. */
    public static Map<Object, Object> build(Map.Entry<?, ?> description) {
        return Collections.singletonMap(description.getKey(), description.getValue());
    }

    /** Same as build, for the encoders' descriptions. */
    public static Map<Object, Object> hash(Map.Entry<?, ?> description) {
        return build(description);
    }

    /** The error for a value that no handler takes. */
    public static IllegalArgumentException unexpected(Object value) {
        return new IllegalArgumentException("No handler for type " + typeName(value));
    }

    /** The error for a value that no encoder takes. */
    public static IllegalArgumentException unsupportedType(Object value) {
        return new IllegalArgumentException("Couldn't find encoder for type " + typeName(value));
    }

    /** One hash step: (hash + hash code of value) * multiplier; null counts as 0. */
    public static int addHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getCanonicalName();
    }
}
