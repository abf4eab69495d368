package app.checkout2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One payment method offered at checkout, with the channels it can pay through. A method whose
 * benefitType is null or unknown is not offered as an option.
 */
data class GaldeNorCheckoutResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("benefit_type")
    val benefitType: PaymentType?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("reason")
    val reason: String?,
    @SerializedName("invoice")
    val invoice: Boolean?,
    @SerializedName("channels")
    val channels: List<PaymentChannelResponse>?
): Serializable
