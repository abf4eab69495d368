package app.checkout2

import com.google.gson.annotations.SerializedName as b
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * total is stored beside items. Nothing here checks that it equals their sum.
 */
data class TaxGroupResponse(
    @b("title")
    val title: String?,
    @b("total")
    val total: BenefitPriceResponse?,
    @b("items")
    val items: List<TaxItemResponse>?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelTaxGroupResponse(title=$title, total=$total, taxItems=$items)"
    }
}
