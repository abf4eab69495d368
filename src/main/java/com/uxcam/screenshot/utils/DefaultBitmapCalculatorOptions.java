package com.uxcam.screenshot.utils;

/**
 * The default bitmap calculator options: the screen size and tablet check decide the sizes.
 */
public final class DefaultBitmapCalculatorOptions implements BitmapCalculatorOptions {
}
