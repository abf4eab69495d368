/*
 * Maps a CustomLanguage to a LanguageInfo and returns null for null input.
 */
package com.crowdin.platform.data.model;

public final class LanguageMapperKt {
    public static final LanguageInfo toLanguageInfo(CustomLanguage customLanguage) {
        if (customLanguage != null) {
            // The locale fills both the first and the fifth LanguageInfo argument.
            return new LanguageInfo(customLanguage.getLocale(), customLanguage.getName(), customLanguage.getTwoLettersCode(), customLanguage.getThreeLettersCode(), customLanguage.getLocale(), customLanguage.getAndroidCode());
        }
        return null;
    }
}
