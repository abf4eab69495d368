package app.checkout.request

import java.io.Serializable

/**
 * The order number is always required; status may be null.
 */
data class NotifyCheckoutPaymentCardRequest (
        @a40.b("order_number")
        var orderNumber: String,
        @a40.b("status")
        var status: String?
) : Serializable {
        override fun toString(): String {
                return "GaldeNorPririnoNotifyCheckoutPaymentCardRequest(orderNumber=$orderNumber, status=$status)"
        }
}
