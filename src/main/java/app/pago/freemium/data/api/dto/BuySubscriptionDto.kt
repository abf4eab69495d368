/*
 * Carries the subscription id and period for a purchase request.
 */
package app.pago.freemium.data.api.dto

data class BuySubscriptionDto(
    private val subscriptionId: Int,
    private val period: Int
)
