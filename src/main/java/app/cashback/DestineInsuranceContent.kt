/*
 * Describes an attached piece of content by URL, name and type, read from JSON by Gson and nested
 * inside DestineInsuranceDetails as its content field.
 */
package app.cashback

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DestineInsuranceContent(
    @SerializedName("content_url") val contentUrl: String?,
    @SerializedName("content_name") val contentName: String?,
    @SerializedName("content_type") val contentType: String?
) : Serializable {
    override fun toString(): String =
        "GaldeNorAccountDestineInsuranceDetailsContent(contentUrl=$contentUrl, contentName=$contentName, " +
            "contentType=$contentType)"
}
