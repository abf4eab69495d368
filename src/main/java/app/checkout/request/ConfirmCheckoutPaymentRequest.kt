package app.checkout.request

import java.io.Serializable

/**
 * Wire names come from the annotations, not the Kotlin property names. Every field may be null.
 */
data class ConfirmCheckoutPaymentRequest(
        @a40.b("id")
        var paymentChannelId: String?,
        @a40.b("invoice_address")
        var billingAddressId: String?,
        @a40.b("save_card")
        var saveCardEnabled: Boolean?,
        @a40.b("core_card_type")
        var coreCardType: String?
) : Serializable{

        override fun toString(): String {
                return "GaldeNorPririnoConfirmCheckoutPaymentRequest(paymentChannelId=$paymentChannelId, billingAddressId=$billingAddressId, saveCardEnabled=$saveCardEnabled, coreCardType=$coreCardType)"
        }
}
