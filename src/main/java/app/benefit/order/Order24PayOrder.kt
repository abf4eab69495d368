/*
 * Describes an order for the 24Pay benefit kind. Benefit id and ticket value are required; the
 * phone number, provider code, product code and start date may be null. The ticket count is fixed
 * at "1" for instances built here.
 */
package app.benefit.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * startDate is a plain String, so no date format is checked here; whatever text the caller passes
 * is sent as is.
 */
class Order24PayOrder(
    @field:SerializedName("benefit_id") private val benefitId: String,
    @field:SerializedName("ticket_value") private val ticketValue: String,
    @field:SerializedName("phone_number") private val phoneNumber: String?,
    @field:SerializedName("provider_code") private val providerCode: String?,
    @field:SerializedName("product_code") private val productCode: String?,
    @field:SerializedName("start_date") private val startDate: String?,
) : Serializable {
    @SerializedName("ticket_count") private val ticketCount: String = "1"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Order24PayOrder) {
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
        // Two nulls compare equal under Kotlin's != on nullable Strings, so orders that both omit
        // a field still match on it.
        if (phoneNumber != other.phoneNumber) {
            return false
        }
        if (providerCode != other.providerCode) {
            return false
        }
        if (productCode != other.productCode) {
            return false
        }
        if (startDate != other.startDate) {
            return false
        }
        return true
    }

    /**
     * Each nullable field adds 0 when null. For example, with only phoneNumber set among them, the
     * last three steps just multiply the running result by 31, so it ends as that prefix hash
     * times 31 cubed.
     */
    override fun hashCode(): Int {
        var result = benefitId.hashCode()
        result = 31 * result + ticketValue.hashCode()
        result = 31 * result + ticketCount.hashCode()
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (providerCode?.hashCode() ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GaldeNorPririnoBenefitOrder24Pay(" +
                "benefitId=$benefitId, " +
                "ticketValue=$ticketValue, " +
                "ticketCount=$ticketCount, " +
                "phoneNumber=$phoneNumber, " +
                "providerCode=$providerCode, " +
                "productCode=$productCode, " +
                "startDate=$startDate)"
    }
}
