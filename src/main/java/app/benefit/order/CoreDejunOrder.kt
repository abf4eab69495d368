/*
 * Describes a CoreDejun order. Unlike the cash-out order, the caller sets the ticket count and the
 * auto top-up flag here and also supplies a company id, all written under snake_case keys.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Ticket value and ticket count are strings, not numbers, so the JSON carries them quoted and
 * equality compares text: "1" and "01" differ.
 */
class CoreDejunOrder(
    @field:SerializedName("benefit_id") private val benefitId: String,
    @field:SerializedName("ticket_value") private val ticketValue: String,
    @field:SerializedName("enable_auto_top_up") private val enableAutoTopUp: Boolean,
    @field:SerializedName("ticket_count") private val ticketCount: String,
    @field:SerializedName("company_id") private val companyId: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CoreDejunOrder) {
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
        if (companyId != other.companyId) {
            return false
        }
        return true
    }

    /**
     * Hashes in the same order as equals, which checks ticketCount before enableAutoTopUp even
     * though the constructor lists them the other way round. The sequence differs from declaration
     * order, but both methods agree.
     */
    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + enableAutoTopUp.hashCode()
        result = 31 * result + companyId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderCoreDejun(" +
                "benefitId=$benefitId, " +
                "ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, " +
                "enableAutoTopUp=$enableAutoTopUp, " +
                "companyId=$companyId)"
    }

}
