/*
 * Looks up the media3 ScaleAndRotateTransformation.Builder constructor and its setRotationDegrees
 * and build methods, and keeps them in static fields for reuse. It also checks arrays for null
 * elements.
 */
package app.util5;

import lookup.ParameterLookup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public abstract class ReflectionCache {
    public static Constructor builderConstructor;
    public static Method setRotationMethod;
    public static Method buildMethod;

    public static void loadBuilderReflection() throws ClassNotFoundException, NoSuchMethodException {
        // Looks up all three again if any is missing, and throws ClassNotFoundException when that
        // builder class is not on the classpath.
        if (builderConstructor == null || setRotationMethod == null || buildMethod == null) {
            Class<?> builderClass = Class.forName("androidx.media3.effect.ScaleAndRotateTransformation$Builder");
            builderConstructor = builderClass.getConstructor();
            setRotationMethod = builderClass.getMethod("setRotationDegrees", Float.TYPE);
            buildMethod = builderClass.getMethod("build");
        }
    }

    /**
     * Checks only the first count slots, and a count above items.length throws
     * ArrayIndexOutOfBoundsException. The first null index, with "at index ", goes to
     * ParameterLookup.join to build the message.
     */
    public static void requireNonNullElements(int count, Object[] items) {
        for (int index = 0; index < count; index++) {
            if (items[index] == null) {
                throw new NullPointerException(ParameterLookup.join(index, "at index "));
            }
        }
    }
}
