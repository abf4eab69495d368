/*
 * Describes one card option parsed by Gson from JSON; every field is nullable, so absent keys stay
 * null.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardTypeItemResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("info")
    val info: String?
): Serializable {
    /**
     * Only the printed label differs from the generated toString; equality still covers all four
     * fields.
     */
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelCoreCardTypeItemResponse(id=$id, title=$title, subtitle=$subtitle, info=$info)"
    }
}
