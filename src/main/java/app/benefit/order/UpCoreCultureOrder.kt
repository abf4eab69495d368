/*
 * Holds a culture benefit order with a benefit id, a ticket value and an optional event id, plus a
 * ticket count fixed at "1", all bound to snake_case JSON keys. Equality and hashing cover all
 * four fields in the same order.
 */
package app.benefit.order

import java.io.Serializable

class UpCoreCultureOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String,
    @com.google.gson.annotations.SerializedName("event_id") private val eventId: String?

) : Serializable {

    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpCoreCultureOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false
        // == on nullable strings treats two null event ids as equal, and a null against a value as
        // unequal.
        if (this.eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        // A null event id contributes 0, which keeps two orders with null event ids hashing alike,
        // as equals requires.
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        val eventId = this.eventId
        return "GaldeNorPririnoBenefitOrderUpCoreCulture(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, ticketCount=$ticketCount, eventId=$eventId" +
                ")"
    }
}
