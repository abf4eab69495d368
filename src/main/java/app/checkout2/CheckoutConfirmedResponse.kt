package app.checkout2

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * rating is held as a nullable String, not a number.
 */
data class CheckoutConfirmedResponse(
    @b("order_number")
    val orderNumber: String?,
    @b("form_url")
    val formUrl: String?,
    @b("rating")
    val rating: String?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutConfirmedResponse(orderNumber=$orderNumber, formUrl=$formUrl, rating=$rating)"
    }
}
