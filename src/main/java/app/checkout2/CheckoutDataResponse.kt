package app.checkout2

import com.google.gson.annotations.SerializedName as b
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

/**
 * id is the only non-null field. Every other field may be null.
 */
data class CheckoutDataResponse(
    @b("id")
    val id: String,
    @b("name")
    val productName: String?,
    @b("value")
    val value: BenefitPriceResponse?,
    @b("payments")
    val payments: List<GaldeNorCheckoutResponse>?,
    @b("invoice_address")
    val billingAddress: AccountBillingAddress?,
    @b("date")
    val date: String?,
    @b("from_source_id")
    val fromSourceId: String?,
    @b("external_id")
    val externalId: String?
): Serializable {
    /**
     * date is kept as an unparsed String. Output uses the label
     * GaldeNorPririnoCheckoutDataResponse.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutDataResponse(id=$id, productName=$productName, value=$value, payments=$payments, billingAddress=$billingAddress, date=$date, fromSourceId=$fromSourceId, externalId=$externalId)"
    }
}
