package app.partner2

import com.google.gson.annotations.SerializedName as b

/**
 * name is the only non-nullable property; every other property, including secure and expires, may
 * be null.
 */
data class WebCookieResponse (
    @field:b("name") val name: String,
    @field:b("value") val value: String?,
    @field:b("domain") val domain: String?,
    @field:b("path") val path: String?,
    @field:b("secure") val secure: Boolean?,
    @field:b("expires") val expires: Long?
) {
    override fun toString(): String {
        return "GaldeNorPririnoBenefitWebviewPartnerWebCookieResponse(name=$name," +
                " value=$value," +
                " domain=$domain," +
                " path=$path," +
                " secure=$secure," +
                " expires=$expires)"
    }
}
