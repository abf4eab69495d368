/*
 * Carries a subscription id that defaults to -1 when omitted, the premium provider names and a
 * count of payments made.
 */
package app.pago.bills.domain.models.mainScreen

data class EndGratuityModel(
    val subscriptionId: Int = -1,
    val premiumProviders: List<String>,
    val paymentsMade: Int
)
