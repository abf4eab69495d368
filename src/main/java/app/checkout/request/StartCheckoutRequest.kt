package app.checkout.request

import java.io.Serializable

/**
 * Every field defaults to null, so an empty request can be built and filled in later.
 */
data class StartCheckoutRequest(
        @a40.b("configuration")
        var configuration: SerializableBase? = null,
        @a40.b("order_number")
        var orderNumber: String? = null,
        @a40.b("order_type")
        var orderType: String? = null
) : Serializable{
        override fun toString(): String {
                return "GaldeNorPririnoStartCheckoutRequest(configuration=$configuration, orderNumber=$orderNumber, orderType=$orderType)"
        }
}
