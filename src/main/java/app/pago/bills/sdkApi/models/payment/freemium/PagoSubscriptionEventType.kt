package app.pago.bills.sdkApi.models.payment.freemium

import java.util.Locale

// Types of events related to subscriptions
enum class PagoSubscriptionEventType {
    NEW,       // New subscription
    UPGRADE,   // Subscription upgraded
    DOWNGRADE, // Subscription downgraded
    CANCELLED; // Subscription cancelled

    companion object {
        // Safely converts a string name to an enum value, returns null if no match
        fun safeValueOf(name: String): PagoSubscriptionEventType? {
            // Matching ignores case under Locale.ROOT, so "upgrade" finds UPGRADE whatever the
            // device locale; an unknown name returns null instead of throwing like valueOf.
            for (type in values()) {
                if (type.name.uppercase(Locale.ROOT) == name.uppercase(Locale.ROOT)) {
                    return type
                }
            }
            return null
        }
    }
}
