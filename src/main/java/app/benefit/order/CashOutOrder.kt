/*
 * Describes the order part of a cash-out request. The caller supplies the benefit id and ticket
 * value as strings, while the ticket count and the auto top-up flag are fixed.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CashOutOrder(
    @field:SerializedName("benefit_id") private val benefitId: String,
    @field:SerializedName("ticket_value") private val ticketValue: String,
) : Serializable {
    /**
     * Neither constant can be set from outside. So every instance built through the constructor
     * serializes ticket_count as "1" and enable_auto_top_up as false, and in effect only benefitId
     * and ticketValue decide equality and hash.
     */
    @SerializedName("ticket_count") private val ticketCount: String = "1"
    @SerializedName("enable_auto_top_up") private val enableAutoTopUp: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CashOutOrder) {
            return false
        }
        if (benefitId != other.benefitId) {
            return false
        }
        if (ticketValue != other.ticketValue) {
            return false
        }
        if (ticketCount != other.ticketCount) {
            return false
        }
        if (enableAutoTopUp != other.enableAutoTopUp) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + enableAutoTopUp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderCashOut(" +
                "benefitId=$benefitId, " +
                "ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, " +
                "enableAutoTopUp=$enableAutoTopUp)"
    }

}
