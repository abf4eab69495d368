package app.checkout2

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * One payment method offered at checkout, with the channels it can pay through. A method whose
 * benefitType is null or unknown is not offered as an option.
 */
data class GaldeNorCheckoutResponse(
    @b("type")
    val type: String?,
    @b("benefit_type")
    val benefitType: PaymentType?,
    @b("text")
    val text: String?,
    @b("image")
    val image: String?,
    @b("enabled")
    val enabled: Boolean?,
    @b("reason")
    val reason: String?,
    @b("invoice")
    val invoice: Boolean?,
    @b("channels")
    val channels: List<PaymentChannelResponse>?
): Serializable
