/*
 * Holds one placeholder TypePath shared by every instance and built only from Object.class with a
 * single step. Each instance also has its own KeyedStore and an AtomicReference.
 */
package app.lookup;

import app.binding.includes.DefaultConverter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keyed.KeyedStore;

import paths.TypePath;
import paths.TypeStep;

public final class BindingHolder {
    public static final TypePath EMPTY_BINDING = new TypePath(Object.class, Object.class, Object.class, Collections.singletonList(new TypeStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST, new DefaultConverter(0), null)), null);
    public final KeyedStore lock = new KeyedStore(0);
    /**
     * Starts empty, holding null until something sets it.
     */
    public final AtomicReference holder = new AtomicReference();
}
