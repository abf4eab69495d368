/*
 * Groups a user's subscription with its pricing, invoice counts, availability and grace dates,
 * trial and free flags, and optional campaign limits; it is a plain data holder with no parceling
 * or behavior.
 */
package app.subscription

import com.jalvedex.ro.solde.common.models.SubscriptionPeriod
import java.util.Date

data class UserSubscriptionWithPrice(
    val userSubscriptionId: Long,
    val subscriptionId: Int,
    val numberOfInvoices: Int,
    val numberOfInvoicesPaid: Int,
    val pricePerMonth: Double,
    val monthlyPrice: Double,
    val yearlyPrice: Double,
    val period: SubscriptionPeriod,
    val availabilityStart: Date,
    val availabilityEnd: Date,
    val graceEnd: Date,
    val premiumProvidersConnected: Int?,
    val isTrial: Boolean,
    val isFree: Boolean,
    val freeCampaignLimitDate: Date?,
    val remainingPremiumSuppliers: Int?,
    val remainingPremiumPaymentsForCampaign: Int?
)
