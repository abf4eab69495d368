/*
 * Lists three subscription tiers and offers a lookup by name that ignores case.
 */
package app.pago.bills.sdkApi.models

import java.util.Locale

enum class PagoSubscriptionType {
    FREE,
    PREMIUM,
    LIMITLESS;

    companion object {
        fun safeValueOf(name: String): PagoSubscriptionType? {
            for (type in values()) {
                // Locale.ROOT keeps the match locale-independent; unknown names give null rather
                // than an exception.
                if (type.name.uppercase(Locale.ROOT) == name.uppercase(Locale.ROOT)) {
                    return type
                }
            }
            return null
        }
    }
}
