/*
 * Groups the physical and virtual card options read from the core_card_type JSON object; either
 * may be null when its key is absent.
 */
package app.checkout2

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardTypeResponse(
    @SerializedName("physical")
    val physical: CardTypeItemResponse?,
    @SerializedName("virtual")
    val virtual: CardTypeItemResponse?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelCoreCardTypeResponse(physical=$physical, virtual=$virtual)"
    }
}
