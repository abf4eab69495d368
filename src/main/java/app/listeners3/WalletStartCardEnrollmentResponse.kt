/*
 * Maps the JSON reply of a card enrollment start with Gson into an order number, a form URL and a
 * status. All three default to null, and status is private, so other code sees it only through
 * equals, hashCode and toString.
 */
package app.listeners3

import com.google.gson.annotations.SerializedName

class WalletStartCardEnrollmentResponse {

    @SerializedName("order_number")
    val orderNumber: String? = null
    @SerializedName("form_url")
    val formUrl: String? = null
    @SerializedName("status")
    private val status: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletStartCardEnrollmentResponse) return false

        if (orderNumber != other.orderNumber) return false
        if (formUrl != other.formUrl) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // orderNumber may be absent, as equals handles null.
        var result = orderNumber?.hashCode() ?: 0
        result = 31 * result + (formUrl?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    /**
     * orderNumber is printed under the label orderUuid.
     */
    override fun toString(): String {
        return "GaldeNorWalletStartCardEnrollmentResponse(" +
                "orderUuid=$orderNumber, " +
                "formUrl=$formUrl, " +
                "status=$status)"
    }
}
