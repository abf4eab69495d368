/*
 * Lists the five text-recognition scripts used for AI text detection, and entries keeps them in
 * declaration order.
 */
package com.uxcam.screenshot.model;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

public enum MLKitLanguage {
    LATIN, CHINESE, DEVANAGARI, JAPANESE, KOREAN;
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
