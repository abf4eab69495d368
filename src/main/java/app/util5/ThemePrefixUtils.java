/*
 * Returns the current theme's integrator prefix with every "/" removed.
 */
package app.util5;

import kotlin.text.StringsKt;
import app.pago.theme.ThemeProvider;

public abstract class ThemePrefixUtils {
    public static String getThemePrefix() {
        return StringsKt.replace(ThemeProvider.INSTANCE.getTheme().getIntegratorPrefix(), "/", "", false);
    }
}
