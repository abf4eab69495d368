package app.checkout2

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * Holds one optional entry per card form. Either or both may be null.
 */
data class CardTypeResponse(
    @b("physical")
    val physical: CardTypeItemResponse?,
    @b("virtual")
    val virtual: CardTypeItemResponse?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelCoreCardTypeResponse(physical=$physical, virtual=$virtual)"
    }
}
