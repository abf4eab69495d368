/*
 * Describes one cookie read from JSON by name, value, domain, path, a secure flag and an expires
 * number; unlike the config classes it does not implement Serializable.
 */
package app.partner2

import com.google.gson.annotations.SerializedName

/**
 * name is the only field typed non-null, while the other five are nullable, so a missing key
 * leaves them null.
 */
data class WebCookieResponse (
    @field:SerializedName("name") val name: String,
    @field:SerializedName("value") val value: String?,
    @field:SerializedName("domain") val domain: String?,
    @field:SerializedName("path") val path: String?,
    @field:SerializedName("secure") val secure: Boolean?,
    @field:SerializedName("expires") val expires: Long?
) {
    /**
     * Builds its text from concatenated pieces, and each piece after the first begins with its
     * separating space.
     */
    override fun toString(): String {
        return "GaldeNorPririnoBenefitWebviewPartnerWebCookieResponse(name=$name," +
                " value=$value," +
                " domain=$domain," +
                " path=$path," +
                " secure=$secure," +
                " expires=$expires)"
    }
}
