/*
 * Limits value to the range [min, max], so clampInt(15, 0, 10) returns 10.
 */
package com.uxcam.screenshot.capture;

import androidx.core.math.MathUtils;

public abstract class IntClampHelper {
    public static int clampInt(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
