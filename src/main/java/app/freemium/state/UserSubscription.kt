/*
 * Holds one user's subscription record and turns it into a priced view by looking up its plan in a
 * list of subscription models. toSubscriptionDetails copies the record's fields and adds the
 * plan's monthly and yearly prices plus a derived per-month price. Equality, hashing and the
 * string form cover every constructor field, while the mutable confirmPaymentError stays outside
 * them.
 */
package app.freemium.state

import app.errors.DataException
import com.jalvedex.ro.solde.common.models.SubscriptionPeriod
import app.subscription.SubscriptionModel
import app.subscription.UserSubscriptionWithPrice
import java.util.Date

class UserSubscription(
    val userSubscriptionId: Long,
    val subscriptionId: Int,
    val numberOfInvoices: Int,
    val numberOfInvoicesPaid: Int,
    val period: SubscriptionPeriod,
    val isFree: Boolean,
    val availabilityStart: Date,
    val availabilityEnd: Date,
    val graceEnd: Date,
    val premiumProvidersConnected: Int?,
    val isTrial: Boolean,
    val freeCampaignLimitDate: Date?,
    val remainingPremiumSuppliers: Int?,
    val remainingPremiumPaymentsForCampaign: Int?,
    val status: SubscriptionStatus?,
) {
    /**
     * Mutable and outside the constructor, so it is not part of equals, hashCode or toString and
     * is not copied by toSubscriptionDetails; two records that differ only here compare equal.
     */
    var confirmPaymentError: ConfirmPaymentStatusError? = null


    /**
     * Looks the plan up by subscriptionId, taking the first match when the list holds duplicates,
     * and throws DataException when none matches, an empty list included.
     */
    fun toSubscriptionDetails(subscriptionList: List<SubscriptionModel>): app.subscription.UserSubscriptionWithPrice {
        val subscriptionModel =
            subscriptionList.find { it.subscriptionId == this.subscriptionId }
                ?: throw DataException("Subscription not found", null)

        // Prices come from the matched model, not from this record, so the result depends on the
        // list passed in.
        val monthlyPrice = subscriptionModel.monthlyPrice
        val yearlyPrice = subscriptionModel.yearlyPrice

        // Dacă planul este MONTHLY, pricePerMonth = monthlyPrice;
        // altfel pricePerMonth = yearlyPrice / 12.
        val pricePerMonth = when (this.period) {
            SubscriptionPeriod.MONTHLY -> monthlyPrice
            else -> yearlyPrice / 12
        }

        // The result carries neither status nor confirmPaymentError.
        return app.subscription.UserSubscriptionWithPrice(
            userSubscriptionId = this.userSubscriptionId,
            subscriptionId = this.subscriptionId,
            numberOfInvoices = this.numberOfInvoices,
            numberOfInvoicesPaid = this.numberOfInvoicesPaid,
            pricePerMonth = pricePerMonth,
            monthlyPrice = monthlyPrice,
            yearlyPrice = yearlyPrice,
            period = this.period,
            availabilityStart = this.availabilityStart,
            availabilityEnd = this.availabilityEnd,
            graceEnd = this.graceEnd,
            premiumProvidersConnected = this.premiumProvidersConnected,
            isTrial = this.isTrial,
            isFree = this.isFree,
            freeCampaignLimitDate = this.freeCampaignLimitDate,
            remainingPremiumSuppliers = this.remainingPremiumSuppliers,
            remainingPremiumPaymentsForCampaign = this.remainingPremiumPaymentsForCampaign
        )


    }

    /**
     * Compares all fifteen constructor fields; dates use Date.equals, so they must match to the
     * millisecond.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserSubscription

        if (this.userSubscriptionId != other.userSubscriptionId) return false
        if (this.subscriptionId != other.subscriptionId) return false
        if (this.numberOfInvoices != other.numberOfInvoices) return false
        if (this.numberOfInvoicesPaid != other.numberOfInvoicesPaid) return false
        if (this.period != other.period) return false
        if (this.isFree != other.isFree) return false
        if (this.availabilityStart != other.availabilityStart) return false
        if (this.availabilityEnd != other.availabilityEnd) return false
        if (this.graceEnd != other.graceEnd) return false
        if (this.premiumProvidersConnected != other.premiumProvidersConnected) return false
        if (this.isTrial != other.isTrial) return false
        if (this.freeCampaignLimitDate != other.freeCampaignLimitDate) return false
        if (this.remainingPremiumSuppliers != other.remainingPremiumSuppliers) return false
        if (this.remainingPremiumPaymentsForCampaign != other.remainingPremiumPaymentsForCampaign) return false
        if (this.status != other.status) return false


        return true
    }

    /**
     * Uses the same fifteen fields as equals, so equal records hash alike; Int fields are added as
     * their own value and each null optional contributes 0.
     */
    override fun hashCode(): Int {
        var result = userSubscriptionId.hashCode()
        result = 31 * result + subscriptionId
        result = 31 * result + numberOfInvoices
        result = 31 * result + numberOfInvoicesPaid
        result = 31 * result + period.hashCode()
        result = 31 * result + isFree.hashCode()
        result = 31 * result + availabilityStart.hashCode()
        result = 31 * result + availabilityEnd.hashCode()
        result = 31 * result + graceEnd.hashCode()
        result = 31 * result + (premiumProvidersConnected?.hashCode() ?: 0)
        result = 31 * result + isTrial.hashCode()
        result = 31 * result + (freeCampaignLimitDate?.hashCode() ?: 0)
        result = 31 * result + (remainingPremiumSuppliers?.hashCode() ?: 0)
        result = 31 * result + (remainingPremiumPaymentsForCampaign?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every constructor field in declaration order; confirmPaymentError is not printed.
     */
    override fun toString(): String {
        return "UserSubscription(" +
                "userSubscriptionId=${userSubscriptionId}, " +
                "subscriptionId=${subscriptionId}, " +
                "numberOfInvoices=${numberOfInvoices}, " +
                "numberOfInvoicesPaid=${numberOfInvoicesPaid}, " +
                "period=${period}, " +
                "isFree=${isFree}, " +
                "availabilityStart=${availabilityStart}, " +
                "availabilityEnd=${availabilityEnd}, " +
                "graceEnd=${graceEnd}, " +
                "premiumProvidersConnected=${premiumProvidersConnected}, " +
                "isTrial=${isTrial}, " +
                "freeCampaignLimitDate=${freeCampaignLimitDate}, " +
                "remainingPremiumSuppliers=${remainingPremiumSuppliers}, " +
                "remainingPremiumPaymentsForCampaign=${remainingPremiumPaymentsForCampaign}, " +
                "status=${status}" +
                ")"
    }
}
