/*
 * Carries the order_number, form_url and rating keys of a JSON reply as nullable strings; rating
 * is kept as text, not parsed as a number.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckoutConfirmedResponse(
    @SerializedName("order_number")
    val orderNumber: String?,
    @SerializedName("form_url")
    val formUrl: String?,
    @SerializedName("rating")
    val rating: String?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutConfirmedResponse(orderNumber=$orderNumber, formUrl=$formUrl, rating=$rating)"
    }
}
