/*
 * Holds a voucher benefit order made of a benefit id and a ticket value as text, plus a ticket
 * count fixed at "1", mapped to snake_case JSON keys and Java-serializable.
 */
package app.benefit.order

import java.io.Serializable

class VoucherOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String

) : Serializable {

    /**
     * Set by its initializer, so no caller can pass another count through the constructor.
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoucherOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false

        return true
    }

    /**
     * Computes ((benefitId hash * 31) + ticketValue hash) * 31 + 49, since "1" hashes to 49.
     */
    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        return "GaldeNorPririnoBenefitOrderVoucher(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, ticketCount=$ticketCount" +
                ")"
    }
}
