/*
 * The destination at route "/subscription_period"; its SubscriptionPeriodArgs value is nullable
 * and defaults to null.
 */
package app.navigation3

import app.navigation3.core.Destination
import app.subscription.SubscriptionPeriodArgs

data class SubscriptionPeriodScreen(
    override val value: SubscriptionPeriodArgs? = null,
    override val key: String = "SubscriptionPeriodArgs",
    override val route: String = "/subscription_period",
) : Destination
