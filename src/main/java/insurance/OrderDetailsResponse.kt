/*
 * Gson model of an order's details: number, type, status, value, product lines, terms text and
 * fiscal text, each null when its JSON key is absent. Five of these have getters, while status and
 * value are read only by equals, hashCode and toString. Two orders are equal only when all seven
 * fields match, including every product line.
 */
package insurance

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

class OrderDetailsResponse {

    @SerializedName("order_number")
    private var orderNumber: String? = null

    @SerializedName("order_type")
    private var orderType: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("value")
    private var value: BenefitPriceResponse? = null

    /**
     * Gson builds each array element as an OrderProductDetailsResponse. An empty JSON array gives
     * an empty list, and a missing key leaves null.
     */
    @SerializedName("products")
    private var products: List<OrderProductDetailsResponse>? = null

    @SerializedName("term_and_condition")
    private var termsAndConditions: String? = null

    @SerializedName("fiscal_treatment")
    private var fiscalInformation: String? = null

    fun getFiscalInformation(): String? = fiscalInformation

    fun getOrderNumber(): String? = orderNumber

    fun getOrderType(): String? = orderType

    fun getProducts(): List<OrderProductDetailsResponse>? = products

    fun getTermsAndConditions(): String? = termsAndConditions

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderDetailsResponse) return false
        if (orderNumber != other.orderNumber) return false
        if (orderType != other.orderType) return false
        if (status != other.status) return false
        if (value != other.value) return false
        // List equality compares products pairwise with OrderProductDetailsResponse.equals, so the
        // same products in a different order make the orders unequal.
        if (products != other.products) return false
        if (termsAndConditions != other.termsAndConditions) return false
        if (fiscalInformation != other.fiscalInformation) return false
        return true
    }

    /**
     * Follows the 31-multiplier scheme over the fields in equals order. The list hash is built
     * from its elements' hashes, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        var result = orderNumber?.hashCode() ?: 0
        result = result * 31 + (orderType?.hashCode() ?: 0)
        result = result * 31 + (status?.hashCode() ?: 0)
        result = result * 31 + (value?.hashCode() ?: 0)
        result = result * 31 + (products?.hashCode() ?: 0)
        result = result * 31 + (termsAndConditions?.hashCode() ?: 0)
        result = result * 31 + (fiscalInformation?.hashCode() ?: 0)
        return result
    }

    /**
     * The terms field is printed under the label termsAndConditionsContent.
     */
    override fun toString(): String =
        "GaldeNorPririnoBenefitDestineInsuranceOrderDetailsResponse(orderNumber=$orderNumber, orderType=$orderType, " +
            "status=$status, value=$value, products=$products, termsAndConditionsContent=$termsAndConditions, " +
            "fiscalInformation=$fiscalInformation)"
}
