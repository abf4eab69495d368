package app.home;

import ads.AdType;

public abstract class AdTypeMap {
    // Switch case index for each ad type ordinal
    public static final int[] $SwitchMap$ads$AdType;

    static {
        int[] map = new int[AdType.values().length];
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[7] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[8] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[2] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[3] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[4] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[5] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            AdType type = AdType.AD_DEFAULT_SLIDER_BANNER;
            map[10] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ads$AdType = map;
    }
}
