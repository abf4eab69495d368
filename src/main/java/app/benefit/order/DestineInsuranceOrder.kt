/*
 * Wraps only the benefit id for a Destine insurance order, serialized under benefit_id.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DestineInsuranceOrder(
    @field:SerializedName("benefit_id") private val benefitId: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DestineInsuranceOrder) {
            return false
        }
        if (benefitId != other.benefitId) {
            return false
        }
        return true
    }

    /**
     * With a single field, the hash is just the String hash of benefitId, so orders with equal ids
     * hash alike.
     */
    override fun hashCode(): Int {
        return benefitId.hashCode()
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrderDestineInsurance(" +
                "benefitId=$benefitId)"
    }

}
