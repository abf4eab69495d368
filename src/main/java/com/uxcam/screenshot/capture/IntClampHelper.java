package com.uxcam.screenshot.capture;

import numbers.HashHelper;

public abstract class IntClampHelper {
    public static int clampInt(int value, int min, int max) {
        return HashHelper.combine(value, min, max);
    }
}
