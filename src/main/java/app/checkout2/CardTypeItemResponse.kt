package app.checkout2

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

/**
 * All four fields are nullable text. None is checked or parsed here.
 */
data class CardTypeItemResponse(
    @b("id")
    val id: String?,
    @b("title")
    val title: String?,
    @b("subtitle")
    val subtitle: String?,
    @b("info")
    val info: String?
): Serializable {
    override fun toString(): String {
        return "GaldeNorPririnoCheckoutPaymentChannelCoreCardTypeItemResponse(id=$id, title=$title, subtitle=$subtitle, info=$info)"
    }
}
