package app.util5;

import parsing.NumberParser;
import themes.ThemeProvider;

public abstract class ThemePrefixUtils {
    public static String getThemePrefix() {
        return NumberParser.replace(ThemeProvider.instance.getTheme().getIntegratorPrefix(), "/", "", false);
    }
}
