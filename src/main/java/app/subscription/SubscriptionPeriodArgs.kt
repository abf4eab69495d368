package app.subscription

/**
 * What the subscription period screen shows: the formatted yearly and monthly prices and the next
 * billing date.
 */
data class SubscriptionPeriodArgs(
    val yearlyPrice: String,
    val monthlyPrice: String,
    val nextBillingDate: String,
)
