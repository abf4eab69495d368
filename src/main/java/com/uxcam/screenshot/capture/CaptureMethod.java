/*
 * Lists the three screenshot capture methods, and getEntries returns them cached in declaration
 * order.
 */
package com.uxcam.screenshot.capture;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

public enum CaptureMethod {
    PIXEL_COPY,
    SURFACE_CONTROL_EXPERIMENTAL,
    LEGACY_DRAW;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
