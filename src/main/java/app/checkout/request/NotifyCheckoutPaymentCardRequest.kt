/*
 * Gson payload that reports a card payment status for an order number. orderNumber is non-null,
 * status may be null, and toString prints both.
 */
package app.checkout.request

import java.io.Serializable

data class NotifyCheckoutPaymentCardRequest (
        @com.google.gson.annotations.SerializedName("order_number")
        var orderNumber: String,
        @com.google.gson.annotations.SerializedName("status")
        var status: String?
) : Serializable {
        override fun toString(): String {
                return "GaldeNorPririnoNotifyCheckoutPaymentCardRequest(orderNumber=$orderNumber, status=$status)"
        }
}
