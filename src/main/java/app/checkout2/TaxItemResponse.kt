/*
 * Holds one named tax line and its amount as a BenefitPriceResponse; a PaymentChannelResponse
 * reaches it through TaxGroupResponse.items.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class TaxItemResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("tax")
    val tax: BenefitPriceResponse?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelTaxItemResponse(title=$title, tax=$tax)"
    }
}
