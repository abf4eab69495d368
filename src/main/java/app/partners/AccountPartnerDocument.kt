package app.partners

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class AccountPartnerDocument(
    @b("title")
    val title: String?,
    @b("url")
    val url: String?
): Serializable {
    /**
     * Output uses the label GaldeNorAccountPartnerDocuments, not this class name.
     */
    override fun toString(): String {
        return "GaldeNorAccountPartnerDocuments(title=$title, url=$url)"
    }
}
