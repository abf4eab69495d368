/*
 * Gson payload that starts a checkout for an order. Every field defaults to null, so an instance
 * can be built empty and filled later through its var properties.
 */
package app.checkout.request

import java.io.Serializable

data class StartCheckoutRequest(
        @com.google.gson.annotations.SerializedName("configuration")
        var configuration: SerializableBase? = null,
        @com.google.gson.annotations.SerializedName("order_number")
        var orderNumber: String? = null,
        @com.google.gson.annotations.SerializedName("order_type")
        var orderType: String? = null
) : Serializable{
        override fun toString(): String {
                return "GaldeNorPririnoStartCheckoutRequest(configuration=$configuration, orderNumber=$orderNumber, orderType=$orderType)"
        }
}
