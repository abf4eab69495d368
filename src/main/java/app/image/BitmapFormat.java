/*
 * Names two preferred bitmap pixel formats and makes ARGB_8888 the default.
 */
package app.image;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;

    public static final BitmapFormat DEFAULT_FORMAT = PREFER_ARGB_8888;
}
