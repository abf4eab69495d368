/*
 * Carries the selected subscription id as the single Int argument for freemium navigation.
 */
package app.pago.bills.domain.models.error

data class NavigateToFreemiumArgs(val selectedSubscriptionId: Int)
