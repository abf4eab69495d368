package app.pago.core.config

import java.util.Locale

/**
 * Language the bills SDK runs in, with its language code.
 */
enum class PagoLocale(val value: String) {
    RO("ro"),
    EN("en"),
    IT("it"),
    PL("pl"),
    HU("hu");

    val locale: Locale
        get() = Locale(value)

    /**
     * The SDK serves Romania: every language runs with the RO region (ro_RO, en_RO ...).
     */
    val region: String
        get() = "RO"
}
