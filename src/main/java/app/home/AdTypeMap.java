/*
 * Builds, once at class load, a table that turns a WidgetType ordinal into a small case number for
 * a switch. Each entry is set in its own try block, so a missing enum constant skips only that
 * entry and the rest of the table is still filled.
 */
package app.home;

import app.home.widget.WidgetType;

public abstract class AdTypeMap {
    // Switch case index for each ad type ordinal
    public static final int[] $SwitchMap$ads$AdType;

    static {
        // Slots not set below keep 0, which matches no case. For example, ordinal 9 yields case 1
        // and ordinal 0 yields case 2. Indices up to 10 are written, so WidgetType needs at least
        // 11 constants, because only NoSuchFieldError is caught.
        int[] map = new int[WidgetType.values().length];
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            WidgetType type = WidgetType.HOME_AD_DEFAULT_SLIDER;
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry has been written.
        $SwitchMap$ads$AdType = map;
    }
}
