/*
 * Holds a subscription benefit order with a benefit id, a ticket value and a subscription period
 * as text, plus a ticket count fixed at "1", all mapped to snake_case JSON keys for Gson. equals
 * and hashCode cover the same four fields in the same order.
 */
package app.benefit.order

import java.io.Serializable

class SubscriptionOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String,
    @com.google.gson.annotations.SerializedName("subscription_period") private val subscriptionPeriod: String
) : Serializable {

    /**
     * Set here rather than by the constructor, so constructed orders always send "1".
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false
        if (this.subscriptionPeriod != other.subscriptionPeriod) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + subscriptionPeriod.hashCode()
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        val subscriptionPeriod = this.subscriptionPeriod
        // The period is printed under the label subscriptionPeriodCode, not under its field name,
        // so a text search for subscriptionPeriod= will not find it.
        return "GaldeNorPririnoBenefitOrderSubscription(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, subscriptionPeriodCode=$subscriptionPeriod" +
                ")"
    }
}
