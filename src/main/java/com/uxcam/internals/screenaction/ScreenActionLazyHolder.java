/*
 * Shares one lazily built CompositionReflection, produced by ScreenActionLazyInitializer.
 */
package com.uxcam.internals.screenaction;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.util5.LazyFactories;

public abstract class ScreenActionLazyHolder {
    /**
     * With PUBLICATION, several threads may run the initializer, but all of them see the first
     * published value.
     */
    public static final Lazy<CompositionReflection> compositionReflection = LazyFactories.createLazy(LazyThreadSafetyMode.PUBLICATION, ScreenActionLazyInitializer.INSTANCE);
}
