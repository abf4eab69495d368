/*
 * Builds a RoundedRect that gives all four corners one packed radius. Also tests whether a
 * RoundedRect's corners are identical and have equal x and y radii.
 */
package app.util6;

import geometry.RoundedRect;

/**
 * Creates a rounded rectangle with identical corner radius values.
 *
 */
public abstract class RoundRectUtils {
    public static final RoundedRect createRoundRect(
        float left,
        float top,
        float right,
        float bottom,
        long cornerRadius
    ) {
        float x = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float y = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
        // Unpacking and repacking keeps the same x and y values. The resulting long is then passed
        // for every corner.
        long uniformRadius = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        return new RoundedRect(
            left,
            top,
            right,
            bottom,
            uniformRadius,
            uniformRadius,
            uniformRadius,
            uniformRadius
        );
    }

    public static final boolean hasUniformCorners(RoundedRect roundRect) {
        long topLeft = roundRect.topLeftRadius;
        long topLeftCornerSize = topLeft >>> 32;
        long topLeftCornerSizey = topLeft & 0xffffffffL;
        // Compares raw bits, so 0.0 and -0.0 count as different. The corners are uniform only when
        // the top-left x and y bits match and the other three corners pack to the same long.
        return topLeftCornerSize == topLeftCornerSizey &&
                topLeft == roundRect.topRightRadius &&
                topLeft == roundRect.bottomRightRadius &&
                topLeft == roundRect.bottomLeftRadius;
    }
};
