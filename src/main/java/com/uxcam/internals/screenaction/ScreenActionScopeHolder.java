package com.uxcam.internals.screenaction;

import app.lazy.Lazy;
import app.util5.LazyFactories;

public abstract class ScreenActionScopeHolder {
    public static final Lazy scopeLazy = LazyFactories.createUnsafeLazy(ComposeAvailabilityCheck.INSTANCE);
}
