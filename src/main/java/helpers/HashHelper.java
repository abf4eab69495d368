package helpers;

import android.os.Bundle;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

/**
 * Builds the nested field descriptions that the handlers set up at class load, the error a
 * handler throws for a value it cannot take, and small hashing, text and bundle helpers.
 */
public final class HashHelper {
    private HashHelper() {}

    /** Pairs a description type with its value. */
    public static Map.Entry<Class<?>, Object> describe(Class<?> type, Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(type, value);
    }

    /** Same as describe. */
    public static Map.Entry<Class<?>, Object> annotate(Class<?> type, Object value) {
        return describe(type, value);
    }

    /** Places a description at the given tag. */
    public static Map.Entry<Integer, Object> withTag(Object description, int tag) {
        return new AbstractMap.SimpleImmutableEntry<>(tag, description);
    }

    /** Finishes a description: an unmodifiable map of its type to its value. */
    public static Map<Object, Object> register(Map.Entry<?, ?> description) {
        return Collections.singletonMap(description.getKey(), description.getValue());
    }

    /** Same as register. */
    public static Map<Object, Object> build(Map.Entry<?, ?> description) {
        return register(description);
    }

    /** The error for a value that no handler takes. */
    public static IllegalArgumentException failure(Object value) {
        return new IllegalArgumentException("No handler for type " + typeName(value));
    }

    /** The error for a value of a type that no handler supports. */
    public static UnsupportedOperationException unsupported(Object value) {
        return new UnsupportedOperationException("Unsupported type " + typeName(value));
    }

    /** One hash step: (hash + hash code of value) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One hash step for a double: (hash + hash code of value) * multiplier. */
    public static int combineDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** Appends first, label, second and tail to builder. */
    public static void appendInts(StringBuilder builder, int first, String label, int second, String tail) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(tail);
    }

    /** A bundle of two string entries. */
    public static Bundle bundleOf(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle(2);
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    static String typeName(Object value) {
        return value == null ? "null" : value.getClass().getCanonicalName();
    }
}
