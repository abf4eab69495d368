package com.uxcam.screenshot.viewocclusion;

import app.serialization.a_2;

import app.util5.ce_2;

public enum Source {
    MANUAL,
    AUTO;

    /**
     * Built once from values(), so every getEntries() call returns the same object.
     */
    private static final a_2 $ENTRIES = ce_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
