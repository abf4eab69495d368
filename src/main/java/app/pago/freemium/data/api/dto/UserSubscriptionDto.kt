/*
 * Maps a subscription record from the API into the app's UserSubscription model. toModel returns
 * null when subscriptionId is absent; otherwise it parses the date strings with DateParser, turns
 * the numeric period into a SubscriptionPeriod and matches the status text to a
 * SubscriptionStatus.
 */
package app.pago.freemium.data.api.dto

import androidx.annotation.Keep
import com.jalvedex.ro.solde.common.models.SubscriptionPeriod
import app.freemium.state.SubscriptionStatus
import app.freemium.state.UserSubscription
import util.DateParser
import java.util.Locale

@Keep
data class UserSubscriptionDto(
    val subscriptionId: Int?,
    val userSubscriptionId: Long,
    val free: Boolean,
    val availabilityStart: String,
    val availabilityEnd: String,
    val graceEnd: String,

    val period: Int, //1 mensual, otro anual
    val active: Boolean,
    val bonus: Boolean,
    val renewal: Boolean,
    val monthlyInvoices: Int,
    val usedPayments: Int,
    val subscriptionMonth: Int,
    val status: String?,
    val premiumSuppliers: Int?,
    val freeCampaignLimitDate: String?,
    val remainingPremiumSuppliers: Int?,
    val remainingPremiumPayments: Int?
) {

    fun toModel(): UserSubscription? {

        // A subscription without an id cannot be mapped to a model.
        return subscriptionId?.let {
            // Only 1 means monthly; any other number, such as 0 or 12, yields YEARLY.
            val period = if (period == 1) SubscriptionPeriod.MONTHLY else SubscriptionPeriod.YEARLY
            val availabilityStart = DateParser.parse(availabilityStart)
            val availabilityEnd = DateParser.parse(availabilityEnd)
            val graceEnd = DateParser.parse(graceEnd)
            // Only this date is optional here; a null string stays null instead of being parsed.
            val freeCampaignLimitDate = freeCampaignLimitDate?.run { DateParser.parse(this) }
            // The match ignores case on both sides under Locale.ROOT, so a lowercase status still
            // finds its constant; a null or unmatched status leaves the model's status null.
            val model = SubscriptionStatus.values().find {
                it.name.uppercase(Locale.ROOT) == (status ?: "").uppercase(Locale.ROOT)
            }

            // Several fields are renamed: bonus feeds isTrial, monthlyInvoices and usedPayments
            // feed the invoice counts, and premiumSuppliers feeds premiumProvidersConnected.
            return@let UserSubscription(
                userSubscriptionId = userSubscriptionId,
                subscriptionId = subscriptionId,
                numberOfInvoices = monthlyInvoices,
                numberOfInvoicesPaid = usedPayments,
                period = period,
                status = model,
                isFree = free,
                availabilityStart = availabilityStart,
                availabilityEnd = availabilityEnd,
                graceEnd = graceEnd,
                premiumProvidersConnected = premiumSuppliers,
                isTrial = bonus,
                freeCampaignLimitDate = freeCampaignLimitDate,
                remainingPremiumSuppliers = remainingPremiumSuppliers,
                remainingPremiumPaymentsForCampaign = remainingPremiumPayments
            )
        }
    }
}
