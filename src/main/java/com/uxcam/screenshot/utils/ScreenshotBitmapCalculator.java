package com.uxcam.screenshot.utils;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Calculator for screenshot bitmap dimensions, ML dimensions, scaling factors
 * and the height offset that pads the bitmap height to a multiple of 16.
 */
public final class ScreenshotBitmapCalculator {

    /** Result object containing computed geometry and scale. */
    public static final class Result {
        public final int bitmapWidth;
        public final int bitmapHeight;
        public final int mlWidth;
        public final int mlHeight;

        public final int heightOffset;

        public final float scalingFactor;
        public final float mlScalingFactor;

        public final boolean isLandscape;
        public final int screenOrientation;

        public Result(
                int bitmapWidth,
                int bitmapHeight,
                int mlWidth,
                int mlHeight,
                int heightOffset,
                float scalingFactor,
                float mlScalingFactor,
                boolean isLandscape,
                int screenOrientation
        ) {
            this.bitmapWidth = bitmapWidth;
            this.bitmapHeight = bitmapHeight;
            this.mlWidth = mlWidth;
            this.mlHeight = mlHeight;
            this.heightOffset = heightOffset;
            this.scalingFactor = scalingFactor;
            this.mlScalingFactor = mlScalingFactor;
            this.isLandscape = isLandscape;
            this.screenOrientation = screenOrientation;
        }
    }

    /**
     * Compute bitmap dimensions, ML dimensions, scale, and offset.
     * <p>
     * preferredScaleFactor: clamped to [0, 1] and applied to the reference side of the screen.
     * <p>
     * targetDimension: For tablets: 720, for phones: 560.
     */
    public static Result compute(
            Context ctx,
            Rect modifiedRect,
            double preferredScaleFactor
    ) {
        return compute(BitmapCalculatorOptions.DEFAULT, ctx, modifiedRect, preferredScaleFactor);
    }

    /**
     * Any options other than DefaultBitmapCalculatorOptions fail with ClassCastException before
     * the screen size is read.
     */
    public static Result compute(
            BitmapCalculatorOptions options,
            Context ctx,
            Rect modifiedRect,
            double preferredScaleFactor
    ) {
        // Only the default options are supported
        ((DefaultBitmapCalculatorOptions) options).getClass();

        // Read screen size
        Point screenSize = DeviceInfo.getDeviceResolution(ctx);

        // Landscape/portrait: 0 for landscape, 1 for portrait
        int screenOrientation = (screenSize.x > screenSize.y)
                ? 0
                :
                1;
        // A square screen (x == y) gets orientation 1, so it is treated as portrait.
        boolean isLandscape = screenOrientation == 0;

        final int targetDimension = DeviceInfo.isTablet(ctx) ? 720 : 560;

        // Account for top inset
        int statusBarOffset = Math.max(0, modifiedRect.top);

        int deviceWidth = screenSize.x;
        // The top inset is added to the height; a negative rect top adds nothing.
        int deviceHeight = screenSize.y + statusBarOffset;

        // Side the scaling factors refer to: height in landscape, width in portrait
        float referenceSide = isLandscape ? deviceHeight : deviceWidth;

        // Clamp the preferred scale to [0, 1], keeping at least one pixel
        int targetWidth = (int) Math.round(referenceSide * Math.max(0, Math.min(1.0, preferredScaleFactor)));
        int scaledWidth = Math.max(1, targetWidth);

        // Example, portrait width 1080 with preferredScaleFactor 0.5: targetWidth 540, rawScale
        // 540 / 1080 = 0.5.
        float rawScale = scaledWidth / Math.max(1F, referenceSide);
        float scalingFactor = Math.min(1.0f, rawScale);

        // Example, phone in portrait with width 1080: 560 / 1080 ≈ 0.5185; a width of 480 gives
        // 560 / 480, which is clamped to 1.
        float mlScalingFactor = Math.min(targetDimension / Math.max(1.0f, referenceSide), 1.0f);

        int scaledImWidth = Math.round(deviceWidth * scalingFactor);
        int scaledImHeight = Math.round(deviceHeight * scalingFactor);

        int rawMlWidth = Math.round(deviceWidth * mlScalingFactor);
        int rawMlHeight = Math.round(deviceHeight * mlScalingFactor);

        int width, height, mlWidth, mlHeight;

        if (isLandscape) {
            // Landscape: width and height are swapped
            width = scaledImHeight;
            height = scaledImWidth;
            mlWidth = rawMlHeight;
            mlHeight = rawMlWidth;
        } else {
            // Portrait: keep original mapping
            width = scaledImWidth;
            height = scaledImHeight;
            mlWidth = rawMlWidth;
            mlHeight = rawMlHeight;
        }

        // Padding that brings the height to a multiple of 16
        int heightOffset = (16 - (height % 16)) % 16;

        // Example: height 1000 leaves 1000 % 16 = 8, so heightOffset is 8 and the padded height is
        // 1008. A height already divisible by 16 gets 0.
        return new Result(width, height, mlWidth, mlHeight, heightOffset, scalingFactor, mlScalingFactor, isLandscape, screenOrientation);
    }

    /**
     * Delegates with the default options; scaleDown is used as the preferred scale factor.
     */
    @Deprecated
    public static Result computeOnceWithOffset(Context ctx, Rect modifiedRect, double scaleDown) {
        return compute(ctx, modifiedRect, scaleDown);
    }
}
