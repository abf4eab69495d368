package com.google.android.gms.internal.measurement;

import app.dispatch.AttributeBundle;

/**
 * A step that adds one value to an attribute bundle and returns the new bundle.
 */
public interface b0_2 {
    AttributeBundle g(n_2 value);
}
