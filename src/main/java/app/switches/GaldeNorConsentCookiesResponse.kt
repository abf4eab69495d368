package app.switches

import com.google.gson.annotations.SerializedName as b

data class GaldeNorConsentCookiesResponse(

    @b("id") val id: String,
    @b("show") val show: Boolean?,
    @b("all") var all: Boolean?,
    @b("title") val title: String?,
    @b("description") val description: String?,

    @b("categories") val categories: List<GaldeNorConsentCookieGroupResponse>?

) {
    /**
     * Copies down through groups to items, unlike data-class copy(), which would share them; null
     * categories stay null.
     */
    constructor(other: GaldeNorConsentCookiesResponse): this(
        other.id, other.show, other.all, other.title, other.description,
        other.categories?.map {GaldeNorConsentCookieGroupResponse(it)})
}
