package com.uxcam.screenshot.utils;

/**
 * Options for {@link ScreenshotBitmapCalculator}; only the default kind is supported.
 */
public interface BitmapCalculatorOptions {
    BitmapCalculatorOptions DEFAULT = new DefaultBitmapCalculatorOptions();
}
