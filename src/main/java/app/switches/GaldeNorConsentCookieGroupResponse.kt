/*
 * Models one consent cookie group that Gson reads from JSON.
 */
package app.switches

import com.google.gson.annotations.SerializedName

data class GaldeNorConsentCookieGroupResponse(

    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,

    @SerializedName("cookies") var cookies: List<GaldeNorConsentCookieItemResponse>?

) {
    /**
     * Copies each cookie item too, so toggling active on the copy leaves the source unchanged;
     * null cookies stay null.
     */
    constructor(other: GaldeNorConsentCookieGroupResponse): this(
        other.id, other.title, other.description, other.cookies?.map {GaldeNorConsentCookieItemResponse(it)})
}
