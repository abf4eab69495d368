/*
 * Holds a gift benefit order with a benefit id, a ticket value, an optional event id and an
 * optional child benefit id, plus a ticket count fixed at "1", each mapped to a snake_case JSON
 * key. equals and hashCode fold the five fields in one order, and both treat the two optional ids
 * so that null matches only null.
 */
package app.benefit.order

import java.io.Serializable

class UpCoreGiftOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String,
    @com.google.gson.annotations.SerializedName("event_id") private val eventId: String?,
    @com.google.gson.annotations.SerializedName("child_benefit_id") private val childBenefitId: String?

) : Serializable {

    /**
     * Initialized here, so every constructed order sends "1".
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpCoreGiftOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false
        if (this.eventId != other.eventId) return false
        if (this.childBenefitId != other.childBenefitId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + (eventId?.hashCode() ?: 0)
        // For example, with eventId and childBenefitId both null, the last two steps each reduce
        // to multiplying by 31 and adding 0.
        result = 31 * result + (childBenefitId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        val eventId = this.eventId
        val childBenefitId = this.childBenefitId
        return "GaldeNorPririnoBenefitOrderUpCoreGift(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, ticketCount=$ticketCount, " +
                "eventId=$eventId, childBenefitId=$childBenefitId" +
                ")"
    }
}
