package app.switches

import com.google.gson.annotations.SerializedName as b

data class GaldeNorConsentCookieGroupResponse(

    @b("id") val id: String,
    @b("title") val title: String?,
    @b("description") val description: String?,

    @b("cookies") var cookies: List<GaldeNorConsentCookieItemResponse>?

) {
    /**
     * Rebuilds each item so changing active on the copy leaves the source untouched; null cookies
     * stay null.
     */
    constructor(other: GaldeNorConsentCookieGroupResponse): this(
        other.id, other.title, other.description, other.cookies?.map {GaldeNorConsentCookieItemResponse(it)})
}
