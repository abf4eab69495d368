/*
 * Gson model of one product line in an order, holding a name and a price value that are both
 * nullable and compared together in equals and hashCode.
 */
package insurance

import app.benefit8.BenefitPriceResponse
import com.google.gson.annotations.SerializedName

class OrderProductDetailsResponse {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("value")
    private var value: BenefitPriceResponse? = null

    fun getName(): String? = name

    fun getValue(): BenefitPriceResponse? = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderProductDetailsResponse) return false
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The name hash times 31 plus the value hash, with 0 for null, so a product with both
        // fields null hashes to 0.
        val result = (name?.hashCode() ?: 0) * 31
        return result + (value?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "GaldeNorPririnoBenefitDestineInsuranceOrderProductDetailsResponse(name=$name, value=$value)"
}
