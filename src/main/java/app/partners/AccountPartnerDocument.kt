package app.partners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountPartnerDocument(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
): Serializable {
    /**
     * Output uses the label GaldeNorAccountPartnerDocuments, not this class name.
     */
    override fun toString(): String {
        return "GaldeNorAccountPartnerDocuments(title=$title, url=$url)"
    }
}
