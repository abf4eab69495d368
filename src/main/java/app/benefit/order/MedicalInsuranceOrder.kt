/*
 * Describes a medical insurance order. Benefit id, ticket value, contract number and the auto
 * top-up flag come from the caller, while the ticket count is fixed at "1".
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MedicalInsuranceOrder(
    @field:SerializedName("benefit_id") private val benefitId: String,
    @field:SerializedName("ticket_value") private val ticketValue: String,
    @field:SerializedName("contract_number") private val contractNumber: String,
    @field:SerializedName("enable_auto_top_up") private val enableAutoTopUp: Boolean,
) : Serializable {
    /**
     * Being private, initialized here and absent from the constructor, ticketCount cannot differ
     * between constructed instances, so it adds the same amount to every hash.
     */
    @SerializedName("ticket_count") private val ticketCount: String = "1"

    /**
     * Checks benefitId, ticketValue, ticketCount, contractNumber and then enableAutoTopUp, which
     * is not declaration order; hashCode follows the same sequence so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MedicalInsuranceOrder) {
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
        if (contractNumber != other.contractNumber) {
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
        result = 31 * result + contractNumber.hashCode()
        result = 31 * result + enableAutoTopUp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderMedicalInsurance(" +
                "benefitId=$benefitId, " +
                "ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, " +
                "contractNumber=$contractNumber, " +
                "enableAutoTopUp=$enableAutoTopUp)"
    }

}
