package com.uxcam.screenshot.capture;

import kotlin.enums.EnumEntries;

import app.util5.EnumEntriesKt;

//device specific quirks
public enum DeviceQuirk {
    SAMSUNG_HARDWARE_LAYER_ISSUE,
    SAMSUNG_PIXELCOPY_DELAY, //delayed pixelcopy results
    PIXEL_COPY_TIMEOUT,
    XIAOMI_SCREENSHOT_RESTRICTION,
    MIUI_PERMISSION_OVERLAY,
    HUAWEI_GPU_RENDERING_ISSUE,
    EMUI_SECURE_WINDOW,
    ONEPLUS_CANVAS_CORRUPTION,
    COLOR_OS_OVERLAY_RESTRICTION,
    MEDIATEK_BITMAP_ALLOCATION, // MediaTek specific bitmap allocation quirks

    COMPOSE_RENDERING_DELAY, //compose-specific
    SURFACE_VIEW_CAPTURE_FAILURE,
    HIGH_MEMORY_PRESSURE,
    LOW_RAM_DEVICE,

    ANDROID_O_PIXELCOPY_BUGS, // PixelCopy bugs on Android O
    ANDROID_Q_SCOPED_STORAGE, // Scoped storage restrictions
    ANDROID_R_PRIVACY_CHANGES; // Privacy changes affecting screenshot capture

    /**
     * Entries follow declaration order, so inserting a constant shifts every later ordinal.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return entries;
    }
}
