/*
 * Holds a vacation benefit order made of a benefit id and a ticket value, both text, plus a ticket
 * count fixed at "1", mapped to snake_case JSON keys for Gson and compared field by field.
 */
package app.benefit.order

import java.io.Serializable

class UpCoreVacationOrder(
    @com.google.gson.annotations.SerializedName("benefit_id") private val benefitId: String,
    @com.google.gson.annotations.SerializedName("ticket_value") private val ticketValue: String

) : Serializable {

    /**
     * Not a constructor parameter, so constructed orders always carry "1".
     */
    @com.google.gson.annotations.SerializedName("ticket_count")
    private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpCoreVacationOrder) return false

        if (this.benefitId != other.benefitId) return false
        if (this.ticketValue != other.ticketValue) return false
        if (this.ticketCount != other.ticketCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        // Two orders with the same benefit id and ticket value always hash alike, since the third
        // term is the hash of "1", which is 49.
        return result
    }

    override fun toString(): String {
        val benefitId = this.benefitId
        val ticketValue = this.ticketValue
        val ticketCount = this.ticketCount
        return "GaldeNorPririnoBenefitOrderUpCoreVacation(" +
                "benefitId=$benefitId, ticketValue=$ticketValue, ticketCount=$ticketCount" +
                ")"
    }
}
