package com.uxcam.internals.screenaction;

import kotlin.Lazy;
import app.util5.LazyFactories;

public abstract class ScreenActionScopeHolder {
    public static final Lazy scopeLazy = LazyFactories.createUnsafeLazy(ComposeAvailabilityCheck.INSTANCE);

    /** Whether Compose is on the class path (ComposeAvailabilityCheck), read once. */
    public static final boolean isComposeAvailable = (Boolean) scopeLazy.getValue();
}
