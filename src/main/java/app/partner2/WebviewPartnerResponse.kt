package app.partner2

import com.google.gson.annotations.SerializedName as b

data class WebviewPartnerResponse (
    @field:b("title") val title: String?,
    @field:b("url") val url: String?,
    @field:b("cookie") val cookie: WebCookieResponse?
    ) {
        /**
         * cookie is printed through WebCookieResponse.toString; a null cookie prints as null.
         */
        override fun toString(): String {
            return "GaldeNorPririnoBenefitWebviewPartnerResponse(title=$title, url=$url, cookie=$cookie)"
        }
    }
