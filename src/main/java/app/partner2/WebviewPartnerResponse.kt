/*
 * Gson parses a title, a url and an optional nested cookie object, reusing WebCookieResponse for
 * the cookie key.
 */
package app.partner2

import com.google.gson.annotations.SerializedName

data class WebviewPartnerResponse (
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("cookie") val cookie: WebCookieResponse?
    ) {
        /**
         * Embeds the cookie through its own toString, or null.
         */
        override fun toString(): String {
            return "GaldeNorPririnoBenefitWebviewPartnerResponse(title=$title, url=$url, cookie=$cookie)"
        }
    }
