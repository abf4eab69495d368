/*
 * Lists the three places an occlusion can come from, and getEntries returns them cached in
 * declaration order.
 */
package com.uxcam.screenshot.occlusion;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

public enum Source {
    API, MANUAL, CONFIG;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
