/*
 * Builds a Rect from a packed top-left point and a packed size, each holding x high and y low. For
 * example, point (10, 20) with size (30, 5) gives left 10, top 20, right 40 and bottom 25.
 */
package app.util6;

import androidx.compose.ui.geometry.Rect;

/**
 * Shared helpers for working with packed float rect values.
 */
public abstract class PackedRectUtils {
    public static final Rect toRect(long topLeft, long size) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
        float right = left + Float.intBitsToFloat((int) (size >> 32));
        float bottom = top + Float.intBitsToFloat((int) (size & 0xffffffffL));
        return new Rect(left, top, right, bottom);
    }
}
