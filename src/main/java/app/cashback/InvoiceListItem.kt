/*
 * Describes one invoice entry read from JSON by Gson, with display text, an icon and a
 * downloadable content reference given by URL, name and type.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InvoiceListItem(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("content_name") val contentName: String?,
    @SerializedName("content_type") val contentType: String?,
    @SerializedName("partner_name") val partnerName: String?,
) : Serializable {
    /**
     * The printed names apiType and imageUrl stand for the type and icon fields.
     */
    override fun toString(): String =
        "GaldeNorAccountInvoiceListItem(id=$id, title=$title, apiType=$type, imageUrl=$icon, " +
            "description=$description, contentUrl=$contentUrl, contentName=$contentName, " +
            "contentType=$contentType, partnerName=$partnerName)"
}
