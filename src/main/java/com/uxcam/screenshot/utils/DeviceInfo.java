package com.uxcam.screenshot.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

/**
 * Screen facts that the screenshot sizes are computed from.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The full size of the default display in pixels, system bars included. */
    public static Point getDeviceResolution(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            display.getRealSize(size);
        }
        return size;
    }

    /** A screen whose smallest width is at least 600dp counts as a tablet. */
    public static boolean isTablet(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600;
    }
}
