package subscription.tier;

import app.pago.core.config.PagoLocale;

public abstract class LocaleSwitchMap {

    // Maps PagoLocale ordinals to the case numbers used by switches over the locale
    public static final int[] $SwitchMap$app$pago$core$config$PagoLocale;

    static {
        // EN maps to 1 and RO to 2; other locales stay 0. A missing constant is swallowed and
        // leaves its slot at 0 rather than breaking class initialisation.
        int[] ordinals = new int[PagoLocale.values().length];
        try {
            ordinals[PagoLocale.EN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[PagoLocale.RO.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$pago$core$config$PagoLocale = ordinals;
    }
}
