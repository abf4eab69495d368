/*
 * Gson payload for confirming a checkout payment: the payment channel, invoice address,
 * card-saving choice and card type. Each field is nullable and mapped to its JSON key by
 * SerializedName, and toString prints all four.
 */
package app.checkout.request

import java.io.Serializable

data class ConfirmCheckoutPaymentRequest(
        @com.google.gson.annotations.SerializedName("id")
        var paymentChannelId: String?,
        @com.google.gson.annotations.SerializedName("invoice_address")
        var billingAddressId: String?,
        @com.google.gson.annotations.SerializedName("save_card")
        var saveCardEnabled: Boolean?,
        @com.google.gson.annotations.SerializedName("core_card_type")
        var coreCardType: String?
) : Serializable{

        override fun toString(): String {
                return "GaldeNorPririnoConfirmCheckoutPaymentRequest(paymentChannelId=$paymentChannelId, billingAddressId=$billingAddressId, saveCardEnabled=$saveCardEnabled, coreCardType=$coreCardType)"
        }
}
