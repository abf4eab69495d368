/*
 * Models the top-level consent cookie settings that Gson reads, holding nested cookie groups.
 */
package app.switches

import com.google.gson.annotations.SerializedName

data class GaldeNorConsentCookiesResponse(

    @SerializedName("id") val id: String,
    @SerializedName("show") val show: Boolean?,
    @SerializedName("all") var all: Boolean?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,

    @SerializedName("categories") val categories: List<GaldeNorConsentCookieGroupResponse>?

) {
    /**
     * Copies through the group and item copy constructors, so edits to the copy's all or active
     * flags leave the source tree alone; null categories stay null.
     */
    constructor(other: GaldeNorConsentCookiesResponse): this(
        other.id, other.show, other.all, other.title, other.description,
        other.categories?.map {GaldeNorConsentCookieGroupResponse(it)})
}
