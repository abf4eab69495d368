/*
 * Two origins, MANUAL and AUTO; getEntries returns a list built once from values().
 */
package com.uxcam.screenshot.viewocclusion;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

public enum Source {
    MANUAL,
    AUTO;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
