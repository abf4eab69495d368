/*
 * Lists the four occlusion types, from overlay to AI text detection, and getEntries returns them
 * cached in declaration order.
 */
package com.uxcam.screenshot.occlusion;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

public enum OcclusionType {
    OVERLAY, BLUR, OCCLUDE_ALL_TEXT_FIELDS, AI_TEXT;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
