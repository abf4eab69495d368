/*
 * Holds a parsed JSON payload with an id, product name, price, payment list, invoice address, date
 * and source identifiers. Gson matches keys through SerializedName, so properties can be renamed
 * but the key strings must stay as sent; for example, the name key feeds productName. Nested types
 * must also be Serializable for Java serialization of the whole object to succeed.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import app.address.GaldeNorAccountBillingAddressItem as AccountBillingAddress
import app.benefit8.BenefitPriceResponse
import java.io.Serializable

data class CheckoutDataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val productName: String?,
    @SerializedName("value")
    val value: BenefitPriceResponse?,
    @SerializedName("payments")
    val payments: List<GaldeNorCheckoutResponse>?,
    @SerializedName("invoice_address")
    val billingAddress: AccountBillingAddress?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("from_source_id")
    val fromSourceId: String?,
    @SerializedName("external_id")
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
