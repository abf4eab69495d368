/*
 * Maps each SubscriptionEventType constant onto the PagoSubscriptionEventType constant of the same
 * name.
 */
@file:JvmName("PagoSubscriptionEventTypeKt")

package app.pago.bills.sdkApi.models.payment.freemium

import subscription.SubscriptionEventType

// Converts a SubscriptionEventType to the corresponding PagoSubscriptionEventType
fun SubscriptionEventType.toEventType(): PagoSubscriptionEventType {
    // Having no else branch, this when must list every SubscriptionEventType case to compile, so a
    // new case there needs a branch here.
    return when (this) {
        SubscriptionEventType.NEW -> PagoSubscriptionEventType.NEW
        SubscriptionEventType.UPGRADE -> PagoSubscriptionEventType.UPGRADE
        SubscriptionEventType.DOWNGRADE -> PagoSubscriptionEventType.DOWNGRADE
        SubscriptionEventType.CANCELLED -> PagoSubscriptionEventType.CANCELLED
    }
}
