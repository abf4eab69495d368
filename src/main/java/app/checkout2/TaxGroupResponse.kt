/*
 * Holds one titled tax group with its total price and a nullable list of TaxItemResponse entries.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class TaxGroupResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("total")
    val total: BenefitPriceResponse?,
    @SerializedName("items")
    val items: List<TaxItemResponse>?
): Serializable {
    /**
     * Prints items under the label taxItems.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelTaxGroupResponse(title=$title, total=$total, taxItems=$items)"
    }
}
